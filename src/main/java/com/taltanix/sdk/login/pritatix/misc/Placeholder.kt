/*
 * Declares an empty class with no members or behavior.
 */
package com.taltanix.sdk.login.pritatix.misc

class Placeholder
