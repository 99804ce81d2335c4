#!/usr/bin/env bash
# The start command: builds, then runs the app under Robolectric (org.cocos2dx.javascript.StartApp)
# with the stand-in servers; JSON lines on standard input go to the script bridge.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" org.cocos2dx.javascript.StartApp
