/*
 * Implements one Runnable whose kind, fixed at construction, selects the action run performs on
 * the target, which is cast to the type that action needs. The actions include running semantics
 * and content-capture change checks, finishing an action mode, running a held runnable once,
 * loading emoji font metadata and reporting it to a callback, sending process lifecycle pause and
 * stop events, showing the soft keyboard, and replaying queued text input commands. The two change
 * checks wrap their steps in Trace sections and clear checkScheduled when they finish.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.room.InvalidationTracker;
import androidx.work.ListenableFutureKt;

import java.nio.MappedByteBuffer;

public final class TaskRunnable implements Runnable {

    // Selects which action run() performs on the target.
    public final int kind;
    /**
     * Cast in run to the type the kind requires; an object of any other type throws
     * ClassCastException there.
     */
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((DeferredTask) target).perform();
                return;
            case 1: {
                SemanticsChangeTracker tracker = (SemanticsChangeTracker) target;
                // Each Trace section is closed in a finally block, so sections stay balanced even
                // when measuring or checking throws.
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    tracker.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    tracker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both steps complete. If either step throws, the flag stays
                // set.
                tracker.checkScheduled = false;
                return;
            }
            case 2: {
                ContentCaptureTracker tracker = (ContentCaptureTracker) target;
                boolean enabled = tracker.isEnabled();
                ReviewSettings reviewSettings = tracker.ownerView;
                // When content capture is disabled nothing runs, and checkScheduled is left as it
                // was.
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        reviewSettings.measureAndLayout(true);
                        IntSet previousIds = tracker.previousNodeIds;
                        int[] elements = previousIds.elements;
                        long[] metadata = previousIds.metadata;
                        // Each metadata long packs eight one-byte slot states. A byte below 128
                        // marks a filled slot whose id is stored at elements[group * 8 + slot].
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Only scan groups that hold at least one entry.
                                if (((~word) << 7 & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // Gives 8 slots for every group before lastGroup and 7 for
                                    // lastGroup. Example: group - lastGroup = -1 gives ~(-1) = 0,
                                    // so 8 - 0 = 8; for group == lastGroup, ~0 = -1, its sign bit
                                    // is 1, so 8 - 1 = 7.
                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((255 & word) < 128) {
                                            int id = elements[(group << 3) + slot];
                                            // An id from the previous pass that is missing from
                                            // the current nodes gets a VIEW_DISAPPEAR event, and
                                            // the event signal is offered Unit.
                                            if (!tracker.currentNodes().contains(id)) {
                                                tracker.pendingEvents.add(new ContentCaptureEvent(id, tracker.currentTimestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                tracker.eventSignal.offer(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            tracker.sendAppearEvents(reviewSettings.getSemanticsOwner().rootNode(), tracker.previousRoot);
                        } finally {
                            Trace.endSection();
                        }
                        // After the appear events are sent, the current ids and snapshot replace
                        // the previous ones, so the next pass compares against this one.
                        tracker.updateNodeIds(tracker.currentNodes());
                        tracker.updateSnapshot();
                        tracker.checkScheduled = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 3: {
                ActionMode actionMode = ((ActionModeToolbar) target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                    return;
                }
                return;
            }
            case 4: {
                RunnableHolder holder = (RunnableHolder) target;
                Runnable runnable = holder.pending;
                // The held runnable is cleared only after it returns. If it throws, it stays held.
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                    return;
                }
                return;
            }
            case 5:
                ScheduledTask.runScheduled((ScheduledTask) target);
                return;
            case 6:
                CredentialProviderCreatePublicKeyCredentialController.a((CredentialProviderCreatePublicKeyCredentialController) target);
                return;
            case 7: {
                EmojiFontLoader loader = (EmojiFontLoader) target;
                // With no callback registered, nothing is fetched and cleanUp is not called.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult result = loader.fetchFont();
                    int status = result.statusCode;
                    if (status == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any status other than 0, including 2, throws here, and the outer catch turns
                    // that into onFailed.
                    if (status != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
                    }
                    EmojiMetadata metadata;
                    try {
                        int flags = TraceHelper.flags;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        FontResult[] results = {result};
                        TextUnitConverter textUnitConverter = TypefaceCreator.impl;
                        Trace.beginSection(TraceLabels.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceCreator.impl.createFromFontInfo(context, results, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FileMapper.mapFile(loader.context, result.location);
                        // Loading fails unless both the mapped font file and the typeface are
                        // available.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, ComposeIntUtils.readMetadata(buffer));
                        } catch (Throwable metadataError) {
                            int metadataFlags = TraceHelper.flags;
                            Trace.endSection();
                            throw metadataError;
                        }
                        Trace.endSection();
                    } catch (Throwable buildError) {
                        int buildFlags = TraceHelper.flags;
                        Trace.endSection();
                        throw buildError;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock, so a callback cleared while the
                    // font was loading gets nothing. cleanUp runs after both success and failure.
                    synchronized (loader.lock) {
                        AsyncImageHelper asyncImageHelper = loader.callback;
                        if (asyncImageHelper != null) {
                            asyncImageHelper.onLoaded(metadata);
                        }
                    }
                    loader.cleanUp();
                    return;
                } catch (Throwable error) {
                    synchronized (loader.lock) {
                        AsyncImageHelper asyncImageHelper = loader.callback;
                        if (asyncImageHelper != null) {
                            asyncImageHelper.onFailed(error);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            }
            case 8:
                InvalidationTracker.a((InvalidationTracker) target);
                return;
            case 9:
                ListenableFutureKt.c((ListenableTask) target);
                return;
            case 10: {
                ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) target;
                LifecycleRegistryState registry = tracker.registry;
                // ON_PAUSE is sent only when resumedCount is zero. ON_STOP is sent only when
                // startedCount is also zero and a pause has been sent, so a stop never comes
                // before a pause.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    registry.handleEvent(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                    return;
                }
                return;
            }
            case 11:
                ScheduledUpdate.dispatch((ScheduledUpdate) target);
                return;
            case 12: {
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            default: {
                TextInputSession session = (TextInputSession) target;
                InputMethodAccess inputMethod = session.inputMethod;
                session.pendingCommandRunnable = null;
                ObjectVector commands = session.pendingCommands;
                View view = session.view;
                // When this view is not focused and another text editor has focus, the queued
                // commands are dropped without acting on any of them.
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    // Another text editor holds focus; drop the queued commands.
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                Object[] content = commands.content;
                int size = commands.size;
                Boolean startInput = null;
                Boolean showKeyboard = null;
                int index = 0;
                // Commands are folded in order into two three-state values. Ordinal 0 sets both
                // values to true and ordinal 1 sets both to false. Ordinal 2 or 3 sets
                // showKeyboard, true only for ShowKeyboard, unless startInput is already false.
                // Example: ordinal 0 followed by a hide command gives startInput true and
                // showKeyboard false.
                while (true) {
                    if (index < size) {
                        InputCommand command = (InputCommand) content[index];
                        int ordinal = command.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2 && ordinal != 3) {
                                    BranchErrors.noBranchMatched();
                                    break;
                                }
                                if (!EqualityHelper.areEqual(startInput, Boolean.FALSE)) {
                                    showKeyboard = command == InputCommand.ShowKeyboard;
                                }
                            } else {
                                startInput = Boolean.FALSE;
                                showKeyboard = startInput;
                            }
                        } else {
                            startInput = Boolean.TRUE;
                            showKeyboard = startInput;
                        }
                        index++;
                        continue;
                    }
                    commands.clear();
                    // When input is starting, it is restarted before the keyboard is shown or
                    // hidden. When it is stopping, it is restarted only afterwards, so the
                    // keyboard is hidden first.
                    if (EqualityHelper.areEqual(startInput, Boolean.TRUE)) {
                        ((InputMethodManager) ((LazyValue) inputMethod.inputMethodManager).getValue()).restartInput((View) inputMethod.view);
                    }
                    if (showKeyboard != null) {
                        if (showKeyboard) {
                            ((SoftwareKeyboard) ((ControllerRef) inputMethod.controller).target).show();
                        } else {
                            ((SoftwareKeyboard) ((ControllerRef) inputMethod.controller).target).hide();
                        }
                    }
                    if (EqualityHelper.areEqual(startInput, Boolean.FALSE)) {
                        ((InputMethodManager) ((LazyValue) inputMethod.inputMethodManager).getValue()).restartInput((View) inputMethod.view);
                    }
                    break;
                }
                return;
            }
        }
    }
}
