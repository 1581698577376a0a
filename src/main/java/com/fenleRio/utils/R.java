package com.fenleRio.utils;

public final class R {

	private R() {
	}

	public static final class mipmap {

		private mipmap() {
		}

		/**
		 * @mipmap/logo
		 */
		public static final int logo = 2131558456;

	}

	public static final class string {

		private string() {
		}

		/**
		 * @string/app_name
		 */
		public static final int app_name = 2131755059;

	}

	public static final class xml {

		private xml() {
		}

		/**
		 * @xml/myaccount_a
		 */
		public static final int myaccount_a = 2131951621;

		/**
		 * @xml/myaccount_b
		 */
		public static final int myaccount_b = 2131951622;

		/**
		 * @xml/myaccountservicea
		 */
		public static final int myaccountservicea = 2131951623;

	}
}
