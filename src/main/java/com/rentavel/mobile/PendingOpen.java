package com.rentavel.mobile;

import androidx.compose.runtime.MutableState;

import kotlin.Pair;

import unnamed.StateFactory;

/**
 * Bekleyen açma isteği; yoksa null. Gözlemlenebilir durum olarak tutulur.
 */
public final class PendingOpen {

    public static final PendingOpen INSTANCE = new PendingOpen();

    private PendingOpen() {}

    /**
     * Observable state shared process-wide; null means no open request is waiting.
     */
    private static final MutableState<Pair<String, Integer>> valueState = StateFactory.mutableStateOf(null);
    public Pair<String, Integer> getValue() { return (Pair<String, Integer>) valueState.getValue(); }
    public void setValue(Pair<String, Integer> value) { valueState.setValue(value); }
}
