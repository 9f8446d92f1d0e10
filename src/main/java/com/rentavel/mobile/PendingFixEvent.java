package com.rentavel.mobile;

import androidx.compose.runtime.MutableState;

import unnamed.StateFactory;

/**
 * Bekleyen düzeltme değeri; yoksa null. Gözlemlenebilir durum olarak tutulur.
 */
public final class PendingFixEvent {

    public static final PendingFixEvent INSTANCE = new PendingFixEvent();

    private PendingFixEvent() {}

    /**
     * Observable state shared by all callers; null means there is no pending value.
     */
    private static final MutableState<Double> valueState = StateFactory.mutableStateOf(null);
    public Double getValue() { return (Double) valueState.getValue(); }
    public void setValue(Double value) { valueState.setValue(value); }
}
