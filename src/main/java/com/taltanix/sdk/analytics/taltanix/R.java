package com.taltanix.sdk.analytics.taltanix;

import com.taltanix.sdk.design.generate_r.DynamicR;

public final class R {
	private R() {
	}

	public static final class layout {
		private layout() {
		}

		public static  int ana_bp_rep = 2131623982;

		static {
			ana_bp_rep = DynamicR.getIdentifier(
					"ana_bp_rep",
					"layout",
					ana_bp_rep);
		}
	}

	public static final class string {
		private string() {
		}

		public static  int analytics_analytics_taltanix_version = 2131886109;

		static {
			analytics_analytics_taltanix_version = DynamicR.getIdentifier(
					"analytics_analytics_taltanix_version",
					"string",
					analytics_analytics_taltanix_version);
		}
	}
}
