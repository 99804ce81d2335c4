/*
 * Builds Retrofit converters that turn request objects into JSON bodies and JSON response bodies
 * back into objects using Moshi. Each converter method asks the shared Moshi instance for an
 * adapter keyed by the target type plus any JsonQualifier annotations. It then wraps that adapter
 * according to the three flags fixed at construction and hands it to RequestBodyConverter or
 * ResponseBodyConverter.
 */
package com.taltanix.sdk.analytics.taltanix.converter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory for JSON serialization and deserialization using Moshi.
 */
public final class MoshiConverterFactory extends Converter.Factory {

	public static final int NO_FLAGS = 0;

	public final Moshi moshi;
	public final boolean lenient;
	public final boolean failOnUnknown;
	public final boolean serializeNulls;

	public MoshiConverterFactory(Moshi moshi, boolean lenient, boolean failOnUnknown,
			boolean serializeNulls) {
		this.moshi = moshi;
		this.lenient = lenient;
		this.failOnUnknown = failOnUnknown;
		this.serializeNulls = serializeNulls;
	}

	/**
	 * Keeps only annotations whose own type carries JsonQualifier, in encounter order; for
	 * example, a plain annotation alongside a qualifier annotation yields just the qualifier. The
	 * set is created lazily, so an array with no qualifiers returns the shared empty set.
	 */
	public static Set<? extends Annotation> jsonQualifiers(Annotation[] annotations) {
		Set<Annotation> result = null;
		for (Annotation annotation : annotations) {
			if (annotation.annotationType().isAnnotationPresent(JsonQualifier.class)) {
				if (result == null) result = new LinkedHashSet<>();
				result.add(annotation);
			}
		}
		return result != null
				? Collections.unmodifiableSet(result)
				: Collections.<Annotation>emptySet();
	}

	@Override
	public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
			Annotation[] methodAnnotations, Retrofit retrofit) {
		// Qualifiers come from the parameter's annotations, not the method's, so a qualifier on
		// the method does not affect the request adapter.
		JsonAdapter<?> adapter =
				moshi.adapter(type, jsonQualifiers(parameterAnnotations));
		// Each wrapper call returns a new adapter rather than changing this one, so the result
		// must be reassigned; enabled flags stack in this order.
		if (lenient) {
			adapter = adapter.lenient();
		}
		if (failOnUnknown) {
			adapter = adapter.failOnUnknown();
		}
		if (serializeNulls) {
			adapter = adapter.serializeNulls();
		}
		return new RequestBodyConverter<>(adapter);
	}

	@Override
	public Converter<ResponseBody, ?> responseBodyConverter(Type type,
			Annotation[] annotations, Retrofit retrofit) {
		JsonAdapter<?> adapter = moshi.adapter(type, jsonQualifiers(annotations));
		if (lenient) {
			adapter = adapter.lenient();
		}
		if (failOnUnknown) {
			adapter = adapter.failOnUnknown();
		}
		if (serializeNulls) {
			adapter = adapter.serializeNulls();
		}
		return new ResponseBodyConverter<>(adapter);
	}
}
