/*
 * Renders a Compose card for a rewatch prompt: a row with an optional poster beside a column
 * holding the title, episode code and last-watched line, then status-dependent text and buttons
 * below that row. RewatchCard reads the Android context and a relative "ago" string, then passes a
 * remembered content lambda to RentavelCard, and buildRewatchCardContent emits the layout nodes.
 * Button presses reach decide, which submits the choice for the prompt's raw title and then clears
 * the rewatch notification. The public static methods at the end only forward to private ones.
 */
package com.rentavel.mobile.activity;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.rentavel.mobile.detection.PlaybackListenerService;
import com.rentavel.mobile.detection.ScrobbleNotifier;
import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.network.DateUtilKt;
import com.rentavel.mobile.ui.components.DesignSystemKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import unnamed.ActionCallback;
import unnamed.AsyncImageHelper;
import unnamed.BackgroundModifier;
import unnamed.BorderStrokeInfo;
import unnamed.BoxLayoutFactory;
import unnamed.ClipModifierHelper;
import unnamed.ColumnLayoutHelper;
import unnamed.ComposableLambdaHelper;
import unnamed.ComposeIntUtils;
import unnamed.ComposeLambdaHolder;
import unnamed.ComposeNodeKey;
import unnamed.ComposeTokens;
import unnamed.ComposerEmptyKey;
import unnamed.ComposerUpdater;
import unnamed.ContentLambda;
import unnamed.CornerRadius;
import unnamed.EqualityHelper;
import unnamed.FontWeightSet;
import unnamed.LayoutHelper;
import unnamed.LocalContext;
import unnamed.LocalTheme;
import unnamed.ModifierCompanion;
import unnamed.RowSpacing;
import unnamed.SizeModifierFactory;
import unnamed.SpaceBackground;
import unnamed.StringSearch;
import unnamed.SwitchLambda2;

public final class RewatchCardKt {
   /**
    * Composable entry point, a restart group keyed by a fixed int; the changed bit mask tells
    * whether the caller already knows if prompt differs from the previous composition.
    */
   public static final void RewatchCard(PlaybackListenerService.RewatchPrompt prompt, Composer composer, int changed) {
      ComposerImpl impl = (ComposerImpl) composer;
      impl.startRestartGroup(-1953988714);
      int dirty;
      // When bits 1-2 are zero the runtime does not know the prompt's state, so it is compared
      // here; bit 3 selects instance comparison over equals. Example: changed=0 and an equal
      // prompt gives dirty=2, a different one gives dirty=4.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? impl.changed(prompt) : impl.changedInstance(prompt)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // With dirty=2, dirty&3 equals 2, so the body may be skipped; dirty=4 gives 0 and the body
      // runs. Bit 0 set forces execution.
      if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         Context context = (Context) impl.consume(LocalContext.Key);
         // Computed on every execution of the body, so the relative time is only refreshed when
         // this group recomposes.
         String ago = DateUtilKt.formatRelativePast(prompt.getLastWatchedAt());
         DesignSystemKt.RentavelCard(null, null,
               ComposableLambdaHelper.rememberComposableLambda(2002367905, new ContentLambda(prompt, context, ago, 2), impl),
               impl, 384, 3);
      } else {
         impl.skipToGroupEnd();
      }

      // A null scope means the runtime needs no restart lambda for this group; otherwise the
      // lambda captures the same prompt and caller flags to re-run the card.
      ScopeUpdateScope scope = impl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SwitchLambda2(prompt, changed, 4));
      }
   }

   /**
    * Submits first and clears the notification afterwards; the raw title, not the display title,
    * identifies the prompt to the service.
    */
   private static final void decide(PlaybackListenerService.RewatchPrompt prompt, Context ctx, boolean confirm) {
      PlaybackListenerService.Companion.submitRewatchDecision(prompt.getRawTitle(), confirm);
      ScrobbleNotifier.INSTANCE.clearRewatchPrompt(ctx);
   }

   private static final Unit buildRewatchCardContent(PlaybackListenerService.RewatchPrompt $prompt, Context $ctx,
         String $ago, ColumnScope $this$RentavelCard, Composer $composer, int $changed) {
      // 0x11 covers the scope's changed bits plus the force bit; the value 16 means the scope is
      // unchanged and nothing forces a run, so the content can be skipped.
      boolean shouldRender = ($changed & 0x11) != 16;
      int skipFlag = $changed & 1;
      ComposerImpl composer = (ComposerImpl) $composer;
      if (composer.shouldExecute(shouldRender, skipFlag)) {
         // Row node: optional poster next to the title column
         MeasurePolicy rowPolicy = BoxLayoutFactory.measurePolicy(
               new RowSpacing(12.0F, true, new ComposeLambdaHolder(3)), ComposeTokens.RowVerticalAlignment, composer, 54);
         // The composite key hash is captured before the node starts so it identifies this row's
         // position for state saving.
         int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
         ModifierCompanion modifier = ModifierCompanion.INSTANCE;
         Modifier rowModifier = EqualityHelper.composed(composer, modifier);
         // When inserting for the first time a new layout node is created; on recomposition the
         // existing node is reused, and the setters below only push values that changed.
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeNodeKey.INSERT_NODE;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeTokens.SetMeasurePolicy;
         ComposerUpdater.set(composer, setMeasurePolicy, rowPolicy);
         Function2 setLocals = ComposeTokens.SetCompositionLocalMap;
         ComposerUpdater.set(composer, setLocals, rowLocals);
         Integer rowHash = rowKeyHash;
         Function2 setKeyHash = ComposeTokens.SetCompositeKeyHash;
         ComposerUpdater.set(composer, setKeyHash, rowHash);
         Function1 nodeCallback = ComposeTokens.NodeCallback;
         ComposerUpdater.applyCallback(composer, nodeCallback);
         Function2 setModifier = ComposeTokens.SetModifier;
         ComposerUpdater.set(composer, setModifier, rowModifier);
         // Both branches open a replace group with different keys, so switching between poster and
         // no poster swaps groups instead of mismatching slots.
         if ($prompt.getPosterUrl() != null) {
            composer.startReplaceGroup(-405501357);
            String posterUrl = $prompt.getPosterUrl();
            String posterTitle = $prompt.getTitle();
            // The poster is sized 52 by 74 and clipped to a 10-radius corner before its
            // background, so the fill does not bleed past the rounded shape.
            Modifier clipped = EqualityHelper.clip(
                  SizeModifierFactory.height(SizeModifierFactory.width(modifier, 52.0F), 74.0F), CornerRadius.of(10.0F));
            RentavelColors posterColors = RentavelColors.INSTANCE;
            Modifier withBackground = BackgroundModifier.background(clipped, posterColors.getBackground_0d7_KjU(),
                  SpaceBackground.DEFAULT);
            BorderStrokeInfo stroke = BackgroundModifier.border(1.0F, posterColors.getBorder_0d7_KjU());
            RoundedCornerShape shape = CornerRadius.of(10.0F);
            AsyncImageHelper.load(posterUrl, posterTitle,
                  ClipModifierHelper.clip(withBackground, stroke.width, stroke.color, shape), 0.0F, composer, 1572864,
                  4024);
            composer.endReplaceGroup();
         } else {
            // Empty group keeps the slot structure balanced when there is no poster.
            composer.startReplaceGroup(-404985827);
            composer.endReplaceGroup();
         }

         // Column node: title, episode code and last-watched line
         MeasurePolicy columnPolicy = ColumnLayoutHelper.column(new RowSpacing(4.0F, true, new ComposeLambdaHolder(3)),
               ComposeTokens.ColumnHorizontalAlignment, composer, 6);
         int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = EqualityHelper.composed(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerUpdater.set(composer, setMeasurePolicy, columnPolicy);
         ComposerUpdater.set(composer, setLocals, columnLocals);
         // Column node is set up the same way as the row and is nested inside it, since the row
         // node has not been ended yet.
         LayoutHelper.setCompoundHash(columnKeyHash, composer, setKeyHash, composer, nodeCallback);
         ComposerUpdater.set(composer, setModifier, columnModifier);
         String title = $prompt.getTitle();
         RentavelColors colors = RentavelColors.INSTANCE;
         long textColor = colors.getText_0d7_KjU();
         FontWeight titleWeight = FontWeightSet.NORMAL;
         CompositionLocal typographyKey = LocalTheme.typographyKey;
         I18nTextKt.Text__4IGK_g(title, null, textColor, 0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, ((Typography) composer.consume(typographyKey)).getTitleMedium(), composer, 196608, 0, 65498);
         String episodeCode = $prompt.getEpisodeCode();
         // Each branch opens its own keyed group, and both are closed by the single
         // endReplaceGroup below; the null branch emits nothing.
         if (episodeCode == null) {
            composer.startReplaceGroup(1034560100);
         } else {
            composer.startReplaceGroup(1034560101);
            I18nTextKt.Text__4IGK_g(episodeCode, null, colors.getAccentBright_0d7_KjU(), 0L, null, null, null, 0L,
                  null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getLabelMedium(),
                  composer, 0, 0, 65530);
         }

         composer.endReplaceGroup();
         String watchedLine;
         // With a non-blank "ago" the line is a translated prefix, a space and the translated time
         // text; a blank value falls back to a standalone sentence.
         if (!StringSearch.isBlank($ago)) {
            I18n i18n = I18n.INSTANCE;
            watchedLine = i18n.tx($ctx, "Daha \u00f6nce izledin:") + " " + i18n.tx($ctx, $ago);
         } else {
            watchedLine = I18n.INSTANCE.tx($ctx, "Bu i\u00e7eri\u011fi daha \u00f6nce izlemi\u015fsin.");
         }

         I18nTextKt.Text__4IGK_g(watchedLine, null, colors.getTextDim_0d7_KjU(), 0L, null, null, null, 0L, null, null,
               0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getBodyMedium(), composer, 0, 0,
               65530);
         // The first endNode closes the column and the second closes the row, so everything after
         // this is emitted directly into the card's column below the row.
         composer.endNode();
         composer.endNode();
         PlaybackListenerService.RewatchStatus status = $prompt.getStatus();
         PlaybackListenerService.RewatchStatus pending = PlaybackListenerService.RewatchStatus.PENDING;
         Object empty = ComposerEmptyKey.Empty;
         // A pending prompt shows a question with two buttons; any other status shows a note and a
         // single button to record the watch anyway.
         if (status == pending) {
            composer.startReplaceGroup(-257022645);
            I18nTextKt.Text__4IGK_g("Yine de yeni bir izleme olarak kaydedilsin mi?", null, colors.getText_0d7_KjU(),
                  0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  ((Typography) composer.consume(typographyKey)).getBodyMedium(), composer, 6, 0, 65530);
            // The callback is rebuilt only when the prompt or context instance changed or the slot
            // is still empty on first composition; otherwise the same object is reused across
            // recompositions.
            boolean confirmChanged = composer.changedInstance($prompt) | composer.changedInstance($ctx);
            // Remembered values are read by position, so the order of these remember blocks inside
            // each group must not change.
            Object onConfirm = composer.rememberedValue();
            if (confirmChanged || onConfirm == empty) {
               onConfirm = new ActionCallback($prompt, $ctx, 0);
               composer.updateRememberedValue(onConfirm);
            }

            // The last int argument differs between AccentButton and OutlineActionButton calls
            // because each has its own default-parameter mask.
            DesignSystemKt.AccentButton("Evet, Tekrar \u0130zliyorum", false, null, (Function0) onConfirm, composer, 6, 6);
            boolean skipChanged = composer.changedInstance($prompt) | composer.changedInstance($ctx);
            Object onSkip = composer.rememberedValue();
            if (skipChanged || onSkip == empty) {
               onSkip = new ActionCallback($prompt, $ctx, 1);
               composer.updateRememberedValue(onSkip);
            }

            DesignSystemKt.OutlineActionButton("Hay\u0131r", null, (Function0) onSkip, composer, 6, 2);
            composer.endReplaceGroup();
         } else {
            // A different group key keeps this branch's remembered callback separate from the
            // pending branch's two slots.
            composer.startReplaceGroup(-256743304);
            I18nTextKt.Text__4IGK_g("Bu izleme kaydedilmeyecek.", null, colors.getTextDim_0d7_KjU(), 0L, null, null,
                  null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  ((Typography) composer.consume(typographyKey)).getBodyMedium(), composer, 6, 0, 65530);
            // Same remember pattern as the pending branch, with a third callback variant.
            boolean acceptChanged = composer.changedInstance($prompt) | composer.changedInstance($ctx);
            Object onAccept = composer.rememberedValue();
            if (acceptChanged || onAccept == empty) {
               onAccept = new ActionCallback($prompt, $ctx, 2);
               composer.updateRememberedValue(onAccept);
            }

            DesignSystemKt.OutlineActionButton("Yine de kaydet", null, (Function0) onAccept, composer, 6, 2);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * Confirm and accept both submit true, so the outcome is identical; only skip submits false.
    */
   private static final Unit confirmRewatch(PlaybackListenerService.RewatchPrompt prompt, Context context) {
      decide(prompt, context, true);
      return Unit.INSTANCE;
   }

   /**
    * Submits a negative decision and still clears the notification.
    */
   private static final Unit skipRewatch(PlaybackListenerService.RewatchPrompt prompt, Context context) {
      decide(prompt, context, false);
      return Unit.INSTANCE;
   }

   /**
    * Used from the non-pending state, recording the watch even though the prompt was not confirmed
    * earlier.
    */
   private static final Unit acceptRewatch(PlaybackListenerService.RewatchPrompt prompt, Context context) {
      decide(prompt, context, true);
      return Unit.INSTANCE;
   }

   /**
    * Restart entry: OR-ing bit 0 into changed forces the body to run instead of skipping. Example:
    * changed=0 becomes 1 before updateChangedFlags adjusts it for the new call.
    */
   private static final Unit renderRewatchCard(PlaybackListenerService.RewatchPrompt prompt, int changed,
         Composer composer, int unused) {
      RewatchCard(prompt, composer, ComposeIntUtils.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }

   /**
    * Public forwarder so the content lambda can reach the private builder; argument order matches
    * buildRewatchCardContent.
    */
   public static Unit cardContent(PlaybackListenerService.RewatchPrompt prompt, Context context, String ago,
         ColumnScope scope, Composer composer, int changed) {
      return buildRewatchCardContent(prompt, context, ago, scope, composer, changed);
   }

   public static Unit onAcceptRewatch(PlaybackListenerService.RewatchPrompt prompt, Context context) {
      return acceptRewatch(prompt, context);
   }

   /**
    * Public forwarder for the restart path; the trailing int is accepted but not used.
    */
   public static Unit recomposeCard(PlaybackListenerService.RewatchPrompt prompt, int changed, Composer composer,
         int unused) {
      return renderRewatchCard(prompt, changed, composer, unused);
   }

   public static Unit onSkipRewatch(PlaybackListenerService.RewatchPrompt prompt, Context context) {
      return skipRewatch(prompt, context);
   }

   public static Unit onConfirmRewatch(PlaybackListenerService.RewatchPrompt prompt, Context context) {
      return confirmRewatch(prompt, context);
   }
}
