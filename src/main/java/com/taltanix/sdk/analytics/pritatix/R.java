package com.taltanix.sdk.analytics.pritatix;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
	private R() {
	}

	public static final class string {
		private string() {
		}

		public static  int analytics_analytics_pritatix_version = 2131886110;

		static {
			analytics_analytics_pritatix_version = DynamicR.getIdentifier(
					"analytics_analytics_pritatix_version",
					"string",
					analytics_analytics_pritatix_version);
		}
	}
}
