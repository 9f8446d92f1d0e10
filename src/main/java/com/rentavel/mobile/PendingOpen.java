package com.rentavel.mobile;

import unnamed.MutableState;
import unnamed.OpenRequest;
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
    private static final MutableState<OpenRequest> valueState = StateFactory.mutableStateOf(null);
    public OpenRequest getValue() { return (OpenRequest) valueState.getValue(); }
    public void setValue(OpenRequest value) { valueState.setValue(value); }
}
