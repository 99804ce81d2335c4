package com.taltanix.sdk.analytics.thinking.login;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
	private R() {
	}

	public static final class string {
		private string() {
		}

		public static  int analytics_analytics_thinking_login_version = 2131886111;

		static {
			analytics_analytics_thinking_login_version = DynamicR.getIdentifier(
					"analytics_analytics_thinking_login_version",
					"string",
					analytics_analytics_thinking_login_version);
		}
	}
}
