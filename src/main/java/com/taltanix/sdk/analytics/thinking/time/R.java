package com.taltanix.sdk.analytics.thinking.time;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
	private R() {
	}

	public static final class string {
		private string() {
		}

		public static  int analytics_analytics_thinking_time_version = 2131886112;

		static {
			analytics_analytics_thinking_time_version = DynamicR.getIdentifier(
					"analytics_analytics_thinking_time_version",
					"string",
					analytics_analytics_thinking_time_version);
		}
	}
}
