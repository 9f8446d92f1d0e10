/*
 * Keeps one static composable object for each fixed Turkish label used by buttons, dialogs and
 * form fields. Each object is built once during class initialization and returned by an instance
 * getter. Every field wraps a lambda object and an integer key in a ComposableFn, and the name of
 * its getter repeats that key. Public static methods forward to private Content methods. Each of
 * these reads change bits from its int argument and asks the ComposerImpl whether to run, then
 * either emits one text through I18nTextKt.Text__4IGK_g or calls skipToGroupEnd. Apart from the
 * empty placeholder and one colored, bold label, the Content methods differ only in their string
 * and in which change mask they use.
 */
package com.rentavel.mobile.activity;

import com.rentavel.mobile.i18n.I18nTextKt;

import unnamed.ClickAction;
import unnamed.ComposableFn;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.FontWeightSet;
import unnamed.IntegerWidener;
import unnamed.PaddingLambda;
import unnamed.PaddingModifierFactory;
import unnamed.ComposerLambda;
import unnamed.TwoArgFunction;
import unnamed.Unit;

public final class ComposableSingletons$ActivityScreenKt {
    /**
     * Callers reach the fields through this instance, because the getters are instance methods
     * while the fields and Content methods are static.
     */
    public static final ComposableSingletons$ActivityScreenKt INSTANCE = new ComposableSingletons$ActivityScreenKt();
    /**
     * Fields typed ClickAction share their names with the static wrappers that also take a
     * PaddingModifierFactory scope. The boolean false and the key are fixed here, and the key
     * reappears in this field's getter name, getLambda$913503279$app.
     */
    private static ClickAction clearSelectionLambda = new ComposableFn(new PaddingLambda(4), false, 913503279);
    /**
     * Fields typed TwoArgFunction share their names with the wrappers that take only a Composer
     * and an int. This key is negative, so its getter is spelled getLambda$_1810891833$app.
     */
    private static TwoArgFunction deleteSelectedLambda = new ComposableFn(new ComposerLambda(5), false, -1810891833);
    /**
     * This field holds the styled twin of deleteSelectedLambda: both draw the same string, but
     * this one is a ClickAction with a scoped wrapper and its Content method adds color and
     * weight.
     */
    private static ClickAction deleteSelectedColoredLambda = new ComposableFn(new PaddingLambda(5), false, -686190376);
    private static ClickAction cancelSelectionLambda = new ComposableFn(new PaddingLambda(6), false, 1019744891);
    /**
     * Within this class, each field's lambda object has its own pair of type and integer argument:
     * ComposerLambda takes 3 to 12 and PaddingLambda takes 4 to 15, and no pair is repeated.
     */
    private static TwoArgFunction selectSectionLambda = new ComposableFn(new ComposerLambda(4), false, -1186888042);
    private static ClickAction deleteEntryLambda = new ComposableFn(new PaddingLambda(7), false, 1658760384);
    private static ClickAction cancelChangesLambda = new ComposableFn(new PaddingLambda(8), false, -63242302);
    private static ClickAction saveAndApplyLambda = new ComposableFn(new PaddingLambda(13), false, 1450009632);
    private static ClickAction cancelDialogLambda = new ComposableFn(new PaddingLambda(14), false, -600399266);
    private static TwoArgFunction fixEntryLambda = new ComposableFn(new ComposerLambda(8), false, 380068217);
    private static TwoArgFunction showNameLabelLambda = new ComposableFn(new ComposerLambda(9), false, -205431800);
    private static TwoArgFunction seasonLabelLambda = new ComposableFn(new ComposerLambda(10), false, -1289208343);
    private static TwoArgFunction episodeLabelLambda = new ComposableFn(new ComposerLambda(11), false, -2060141614);
    private static ClickAction selectEpisodeFromListLambda = new ComposableFn(new PaddingLambda(15), false, -402239793);
    private static TwoArgFunction yearFieldLambda = new ComposableFn(new ComposerLambda(12), false, -614094607);
    private static ClickAction deleteItemLambda = new ComposableFn(new PaddingLambda(9), false, 1343646412);
    private static ClickAction cancelPromptLambda = new ComposableFn(new PaddingLambda(10), false, -159451894);
    /**
     * This is the only field in the class whose Content method emits no text on the run path.
     */
    private static TwoArgFunction emptyPlaceholderLambda = new ComposableFn(new ComposerLambda(3), false, 1757759002);
    private static TwoArgFunction removeItemLambda = new ComposableFn(new ComposerLambda(7), false, 280952220);
    private static ClickAction removeConfirmLambda = new ComposableFn(new PaddingLambda(11), false, -1191122813);
    private static ClickAction cancelRemovalLambda = new ComposableFn(new PaddingLambda(12), false, 1735383873);
    private static TwoArgFunction undoActionLambda = new ComposableFn(new ComposerLambda(6), false, 777581093);

    /**
     * Each public static wrapper passes its arguments unchanged to the matching private Content
     * method and returns that method's Unit result.
     */
    public static Unit clearSelection(PaddingModifierFactory scope, Composer composer, int i) {
        return clearSelectionContent(scope, composer, i);
    }

    public static Unit cancelDialog(PaddingModifierFactory scope, Composer composer, int i) {
        return cancelDialogContent(scope, composer, i);
    }

    public static Unit cancelSelection(PaddingModifierFactory scope, Composer composer, int i) {
        return cancelSelectionContent(scope, composer, i);
    }

    public static Unit saveAndApply(PaddingModifierFactory scope, Composer composer, int i) {
        return saveAndApplyContent(scope, composer, i);
    }

    /**
     * Wrappers without a scope parameter exist once for each TwoArgFunction field and follow the
     * same forwarding pattern.
     */
    public static Unit removeItem(Composer composer, int i) {
        return removeItemContent(composer, i);
    }

    public static Unit selectEpisodeFromList(PaddingModifierFactory scope, Composer composer, int i) {
        return selectEpisodeFromListContent(scope, composer, i);
    }

    public static Unit deleteItem(PaddingModifierFactory scope, Composer composer, int i) {
        return deleteItemContent(scope, composer, i);
    }

    public static Unit yearField(Composer composer, int i) {
        return yearFieldContent(composer, i);
    }

    public static Unit cancelChanges(PaddingModifierFactory scope, Composer composer, int i) {
        return cancelChangesContent(scope, composer, i);
    }

    public static Unit deleteSelected(Composer composer, int i) {
        return deleteSelectedContent(composer, i);
    }

    public static Unit fixEntry(Composer composer, int i) {
        return fixEntryContent(composer, i);
    }

    public static Unit seasonLabel(Composer composer, int i) {
        return seasonLabelContent(composer, i);
    }

    public static Unit deleteSelectedColored(PaddingModifierFactory scope, Composer composer, int i) {
        return deleteSelectedColoredContent(scope, composer, i);
    }

    public static Unit emptyPlaceholder(Composer composer, int i) {
        return emptyPlaceholderContent(composer, i);
    }

    public static Unit cancelRemoval(PaddingModifierFactory scope, Composer composer, int i) {
        return cancelRemovalContent(scope, composer, i);
    }

    public static Unit cancelPrompt(PaddingModifierFactory scope, Composer composer, int i) {
        return cancelPromptContent(scope, composer, i);
    }

    public static Unit showNameLabel(Composer composer, int i) {
        return showNameLabelContent(composer, i);
    }

    public static Unit deleteEntry(PaddingModifierFactory scope, Composer composer, int i) {
        return deleteEntryContent(scope, composer, i);
    }

    public static Unit selectSection(Composer composer, int i) {
        return selectSectionContent(composer, i);
    }

    public static Unit episodeLabel(Composer composer, int i) {
        return episodeLabelContent(composer, i);
    }

    public static Unit undoAction(Composer composer, int i) {
        return undoActionContent(composer, i);
    }

    public static Unit removeConfirm(PaddingModifierFactory scope, Composer composer, int i) {
        return removeConfirmContent(scope, composer, i);
    }

    /**
     * A leading underscore in a getter name stands for the minus sign of the key, so this getter
     * returns the field built with -1186888042.
     */
    public final TwoArgFunction getLambda$_1186888042$app() {
        return selectSectionLambda;
    }

    public final ClickAction getLambda$_1191122813$app() {
        return removeConfirmLambda;
    }

    public final TwoArgFunction getLambda$_1289208343$app() {
        return seasonLabelLambda;
    }

    public final ClickAction getLambda$_159451894$app() {
        return cancelPromptLambda;
    }

    public final TwoArgFunction getLambda$_1810891833$app() {
        return deleteSelectedLambda;
    }

    public final TwoArgFunction getLambda$_205431800$app() {
        return showNameLabelLambda;
    }

    public final TwoArgFunction getLambda$_2060141614$app() {
        return episodeLabelLambda;
    }

    public final ClickAction getLambda$_402239793$app() {
        return selectEpisodeFromListLambda;
    }

    public final ClickAction getLambda$_600399266$app() {
        return cancelDialogLambda;
    }

    public final TwoArgFunction getLambda$_614094607$app() {
        return yearFieldLambda;
    }

    public final ClickAction getLambda$_63242302$app() {
        return cancelChangesLambda;
    }

    public final ClickAction getLambda$_686190376$app() {
        return deleteSelectedColoredLambda;
    }

    /**
     * Positive keys appear unchanged in the name, so 913503279 ties this getter to
     * clearSelectionLambda.
     */
    public final ClickAction getLambda$913503279$app() {
        return clearSelectionLambda;
    }

    public final ClickAction getLambda$1735383873$app() {
        return cancelRemovalLambda;
    }

    public final ClickAction getLambda$1658760384$app() {
        return deleteEntryLambda;
    }

    public final ClickAction getLambda$1343646412$app() {
        return deleteItemLambda;
    }

    public final TwoArgFunction getLambda$1757759002$app() {
        return emptyPlaceholderLambda;
    }

    public final TwoArgFunction getLambda$280952220$app() {
        return removeItemLambda;
    }

    public final TwoArgFunction getLambda$380068217$app() {
        return fixEntryLambda;
    }

    public final TwoArgFunction getLambda$777581093$app() {
        return undoActionLambda;
    }

    /**
     * The getters are not in field order; the key in the name, not the position, links each getter
     * to its field.
     */
    public final ClickAction getLambda$1450009632$app() {
        return saveAndApplyLambda;
    }

    public final ClickAction getLambda$1019744891$app() {
        return cancelSelectionLambda;
    }

    /**
     * Scoped wrappers test the change bits with mask 17, which covers bits 0 and 4. For i = 16 the
     * masked value is 16, so changed is false. For i = 0 or i = 17 it is true. In general, changed
     * is true whenever bit 4 is clear or bit 0 is set.
     */
    private static final Unit cancelSelectionContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        // flags keeps only bit 0 and is passed along with changed; with i = 16 the two values are
        // 0 and false.
        int flags = i & 1;
        // The cast requires the Composer passed in to be a ComposerImpl; any other implementation
        // makes this line throw ClassCastException.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Exactly one branch runs per call: either the label is emitted or skipToGroupEnd is
        // called, depending on what shouldExecute returns for these two values.
        if (composerImpl.shouldExecute(flags, changed)) {
            // Only the label string is given, and the other parameters get nulls, zeros and false.
            // The trailing 6, 0 and 131070 match every other plain, unstyled label call in these
            // files.
            I18nTextKt.Text__4IGK_g("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            // On this path no text is emitted, and the method returns straight after the skip.
            composerImpl.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned on both paths, so callers get the same result whether or not
        // anything was drawn.
        return Unit.INSTANCE;
    }

    private static final Unit deleteItemContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            // "Sil" is also the text of deleteEntryContent, so two fields with different keys
            // render the same label.
            I18nTextKt.Text__4IGK_g("Sil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit saveAndApplyContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            // This is the only label in the class that combines saving and applying into a single
            // button text.
            I18nTextKt.Text__4IGK_g("Kaydet ve Uygula", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit deleteEntryContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Sil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelRemovalContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // "Vazgeç" is shared by five Content methods in this class: cancelSelection,
        // cancelRemoval, cancelChanges, cancelPrompt and cancelDialog. Changing the wording means
        // editing all five.
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Emits no content; only skips the group when nothing changed.
    private static final Unit emptyPlaceholderContent(Composer composer, int i) {
        // Wrappers without a scope test mask 3, which covers bits 0 and 1. For i = 2 the masked
        // value is 2, so changed is false. For i = 0, 1 or 3 it is true.
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(flags, changed)) {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit removeItemContent(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            // "Kaldır" is also drawn by removeConfirmContent, which is reached through a scoped
            // wrapper and tests mask 17 instead of 3.
            I18nTextKt.Text__4IGK_g("Kald\u0131r", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit fixEntryContent(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("D\u00fczelt", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit undoActionContent(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Geri Al", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit clearSelectionContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Se\u00e7imi Temizle", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit selectSectionContent(Composer composer, int i) {
        // The unscoped mask applies here as well: i = 2 leaves changed false, while i = 3 makes it
        // true.
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("B\u00f6l\u00fcm\u00fc se\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit removeConfirmContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Kald\u0131r", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit seasonLabelContent(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Sezon", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelChangesContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelPromptContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit deleteSelectedContent(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            // The same string is drawn by deleteSelectedColoredContent, which adds a color and a
            // weight and tests the scoped mask 17.
            I18nTextKt.Text__4IGK_g("Se\u00e7ilenleri Sil", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit showNameLabelContent(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Dizi/Film Ad\u0131", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit episodeLabelContent(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("B\u00f6l\u00fcm", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit selectEpisodeFromListContent(PaddingModifierFactory scope, Composer composer, int i) {
        // This method follows the scoped pattern, and its label text extends the text used by
        // selectSectionContent.
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("B\u00f6l\u00fcm\u00fc listeden se\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit cancelDialogContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Vazge\u00e7", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit yearFieldContent(Composer composer, int i) {
        boolean changed = (i & 3) != 2;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            I18nTextKt.Text__4IGK_g("Y\u0131l (opsiyonel)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131070);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the only label in this class with styling: besides the string, it passes a color and
     * FontWeightSet.strongWeight.
     */
    private static final Unit deleteSelectedColoredContent(PaddingModifierFactory scope, Composer composer, int i) {
        boolean changed = (i & 17) != 16;
        int flags = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, changed)) {
            // The color comes from IntegerWidener.toLongColor applied to a fixed long constant. It
            // is passed as the third argument, where the plain labels pass 0L.
            long color = IntegerWidener.toLongColor(4292891218L);
            FontWeightSet baseWeight = FontWeightSet.baseWeight;
            // With color and weight set, the trailing integers become 196998, 0 and 131034 instead
            // of the 6, 0 and 131070 passed by the plain labels in this class.
            I18nTextKt.Text__4IGK_g("Se\u00e7ilenleri Sil", null, color, 0L, null, FontWeightSet.strongWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196998, 0, 131034);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
