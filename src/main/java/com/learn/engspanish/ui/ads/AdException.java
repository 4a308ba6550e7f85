/*
 * Checked exception carrying an ad error code, message and domain. getMessage returns the stored
 * message, and toString formats all three.
 */
package com.learn.engspanish.ui.ads;

import kotlin.jvm.internal.Intrinsics;

public final class AdException extends Exception {

	public final String message;
	public final String domain;
	public final int code;

	public AdException(int code, String message, String domain) {
		super(message);
		this.message  = message;
		this.domain = domain;
		this.code     = code;
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder();

		// The domain prefix appears only when the domain is non-empty. For example, code 3,
		// message "No fill" and domain "" give "code: 3, message: No fill".
		if (domain.length() > 0) {
			stringBuilder.append("domain: " + this.domain
					+ ", ");
		}
		stringBuilder.append("code: " + code +
				", message: " + message);
		String result = stringBuilder.toString();
		Intrinsics.checkNotNullExpressionValue(result,
				"stringBuilder.toString()");
		return result;
	}

	@Override
	public String getMessage() {
		return this.message;
	}
}
