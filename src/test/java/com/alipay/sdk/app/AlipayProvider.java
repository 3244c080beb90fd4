package com.alipay.sdk.app;

import java.util.function.Function;

/** The tests' own hold on the billing stand-in: who answers a payment (unpaid unless set here). */
public final class AlipayProvider {
    private AlipayProvider() {
    }

    public static void set(Function<String, String> provider) {
        PayTask.provider = provider;
    }

    public static void unpaid() {
        PayTask.provider = orderInfo -> "6001";
    }
}
