/*
 * Draws a scrollable month calendar of posters, with the posters for one chosen day listed under
 * it. Posters that have a sort date are grouped by local calendar day. A card then shows a header
 * with arrows and the month title, a Monday-first weekday row and a grid of day cells. Two
 * remembered snapshot states, the shown month and the selected date, are read by the grid and the
 * detail list and changed through the click objects, so a write recomposes the calendar. DayCell,
 * DayItemRow and NavArrow are child composables with their own skip checks and restart scopes. The
 * public one-letter statics forward to the private action and re-render helpers.
 */
package com.rentavel.mobile.grid;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import com.rentavel.mobile.i18n.I18n;
import com.rentavel.mobile.i18n.I18nTextKt;
import com.rentavel.mobile.network.PosterCardData;
import com.rentavel.mobile.ui.components.CommonComponentsKt;
import com.rentavel.mobile.ui.theme.RentavelColors;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;

import unnamed.CalendarDaySelect;
import unnamed.TextUnitConverter;
import unnamed.CalendarClick;
import unnamed.CalendarPosterClick;
import unnamed.CalendarDayItemRestart;
import unnamed.CalendarNavArrowRestart;
import unnamed.CalendarDayCellRestart;
import unnamed.CalendarMonthStep;
import unnamed.CalendarMonthRestart;
import unnamed.TextAlignValue;
import unnamed.PosterImage;
import unnamed.MaterialText;
import unnamed.CalendarTodayClick;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import unnamed.BackgroundModifier;
import unnamed.BorderStrokeInfo;
import unnamed.BoxedColor;
import unnamed.BrushFactory;
import unnamed.ClipModifierHelper;
import unnamed.ColorValues;
import unnamed.ComposeLambdaHolder;
import unnamed.ComposeTokens;
import unnamed.ComposeUpdater;
import unnamed.CornerRadius;
import unnamed.IconHelper;
import unnamed.LayoutHelper;
import unnamed.MaterialIconCache;
import unnamed.ModifierExtensions;
import unnamed.PathBuilderNode;
import unnamed.RowSpacing;
import unnamed.SizeModifierFactory;
import unnamed.SpaceBackground;
import unnamed.VectorBuilder;

/**
 * Holds only static members; the composables and their small Unit-returning helpers share no
 * fields, and all per-screen state lives in the composer's remembered slots.
 */
public final class CalendarMonthKt {
  /**
   * Emits nested layout nodes in this order: the outer scroll column holds the card, and the card
   * holds the header row, the weekday row and one row per week of cells. After the card come the
   * selected day's heading and its poster rows or empty state, then a bottom spacer. myList may
   * hold posters without a sort date; they are left out. onPosterClick receives the tapped poster.
   */
  public static final void CalendarMonthView(List<PosterCardData> myList, Function1 onPosterClick, Composer $composer, int $changed) {
    // The node setters and the top alignment are fetched once and reused for every layout node
    // emitted below, so each node is set up the same way.
    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    Alignment.Vertical topAlignment = Alignment.Companion.getTop();
    ComposerImpl composer = (ComposerImpl) $composer;
    composer.startRestartGroup(-1240823373);
    int $dirty0;
    // The low bits of $changed for myList say whether the caller already knows if it changed; only
    // when they are zero does the composer compare it. Bit 8 picks an identity check through
    // changedInstance, otherwise an equals check through changed, and the result records 4 for
    // different or 2 for same.
    if (($changed & 6) == 0) {
      $dirty0 = $changed | ((($changed & 8) == 0 ? composer.changed(myList) : composer.changedInstance(myList)) ? 4 : 2);
    } else {
      $dirty0 = $changed;
    }
    // The same step for onPosterClick uses bits 0x30, recording 32 for a new lambda instance and
    // 16 for the same one, and always compares by identity.
    int $dirty = ($changed & 0x30) == 0 ? $dirty0 | (composer.changedInstance(onPosterClick) ? 32 : 16) : $dirty0;
    // The body is skipped only when both arguments were judged the same and the force bit is
    // clear. Example: same list and same lambda give 2 | 16 = 18, and 18 & 0x13 equals 18, so
    // shouldExecute may skip. A changed list gives 4 | 16 = 20, which forces the body to run.
    if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      // The zone is read on every run, but it is used only when the grouping below is rebuilt, so
      // a zone change alone does not regroup the posters.
      ZoneId zone = ZoneId.systemDefault();
      // Today's date is captured on the first composition and kept in this slot. Later runs reuse
      // it, so the today highlight stays on that date while the composition lives.
      Object rememberedToday = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (rememberedToday == empty) {
        rememberedToday = LocalDate.now();
        composer.updateRememberedValue(rememberedToday);
      }
      LocalDate today = (LocalDate) rememberedToday;
      // The grouping is rebuilt when the recorded bits say myList is different (4). It is also
      // rebuilt when the stability bit 8 is set and a fresh changed(myList) check reports a
      // change. If neither holds, the remembered map is reused.
      int invalid = ($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !composer.changed(myList)) ? 0 : 1;
      Object grouped = composer.rememberedValue();
      // The grouping is also built on the very first run, when the slot still holds the empty
      // marker.
      if (invalid != 0 || grouped == empty) {
        // Group the dated posters by their local calendar day.
        ArrayList datedPosters = new ArrayList<>();
        Iterator<PosterCardData> iterator = myList.iterator();
        while (iterator.hasNext()) {
          PosterCardData poster = iterator.next();
          if (poster.getSortDate() != null) {
            datedPosters.add(poster);
          }
        }
        // A LinkedHashMap keeps days in the order their first poster appears. Each day's list
        // keeps the input order of its posters, and that order is later shown in the detail list
        // and used to pick the cell image.
        LinkedHashMap postersByDate = new LinkedHashMap<>();
        grouped = postersByDate;
        int size = datedPosters.size();
        int index = 0;
        while (index < size) {
          Object item = datedPosters.get(index);
          index++;
          Long sortDate = ((PosterCardData) item).getSortDate();
          // Epoch milliseconds become a day in the system zone, so the bucket depends on the zone.
          // Example: an instant at 23:30 UTC falls on the next calendar day in a UTC+3 zone,
          // because it is 02:30 there.
          LocalDate day = Instant.ofEpochMilli(sortDate).atZone(zone).toLocalDate();
          Object bucket = postersByDate.get(day);
          // A day seen for the first time gets a new list; later posters for the same day are
          // added to that list.
          if (bucket == null) {
            ArrayList newBucket = new ArrayList<>();
            postersByDate.put(day, newBucket);
            bucket = newBucket;
          }
          ((List) bucket).add(item);
        }
        composer.updateRememberedValue(grouped);
      }
      // This map from LocalDate to a list of posters is read by every day cell and by the
      // selected-day list. Days without posters have no key at all.
      Map taggedPosters = (Map) grouped;
      Object rememberedMonth = composer.rememberedValue();
      // The shown month starts at today's month. It is created once and never rebuilt by this
      // method, so a new myList keeps the month the user moved to.
      if (rememberedMonth == empty) {
        rememberedMonth = SnapshotStateKt.mutableStateOf(YearMonth.from(today), SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(rememberedMonth);
      }
      MutableState currentMonth$delegate = (MutableState) rememberedMonth;
      Object rememberedSelection = composer.rememberedValue();
      // The selected date starts at today and is independent of the shown month. Moving between
      // months leaves the selection unchanged, so the list below can show a day outside the
      // visible grid.
      if (rememberedSelection == empty) {
        rememberedSelection = SnapshotStateKt.mutableStateOf(today, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(rememberedSelection);
      }
      MutableState selectedDate$delegate = (MutableState) rememberedSelection;
      // This one locale is used for the month title, the weekday labels and the selected-day
      // heading, so all three follow the app language.
      Locale locale = I18n.INSTANCE.locale();
      // The outer column fills the screen, scrolls vertically with a remembered scroll state
      // starting at 0, and gets 16 of symmetric padding.
      Modifier columnModifier = ModifierExtensions.paddingSymmetricDefault(ModifierExtensions.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true), 16.0F, 0.0F, 2);
      // Children of the outer column are spaced 14 apart and aligned to the start.
      RowSpacing columnSpacing = new RowSpacing(14.0F, true, new ComposeLambdaHolder(3));
      Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer, 6);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
      // Each layout node follows the same steps: start a reusable node, create it on first
      // insertion or reuse the existing one, then set the measure policy, locals, key hash and
      // modifier. Each node must be closed by a matching endNode.
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeUpdater.set(composer, setPolicy, columnPolicy);
      ComposeUpdater.set(composer, setLocals, locals);
      LayoutHelper.applyCompositeKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
      ComposeUpdater.set(composer, setModifier, materialized);
      Modifier emptyModifier = Modifier.Companion;
      // The card is full width, clipped to 22 rounded corners, filled with the card color, given a
      // border on the same shape and padded by 12 inside; its children are spaced 8 apart.
      Modifier cardClip = ClipKt.clip(SizeKt.fillMaxWidth(emptyModifier, 1.0F), CornerRadius.roundedCorner(22.0F));
      RentavelColors colors = RentavelColors.INSTANCE;
      Modifier cardBackground = BackgroundModifier.background(cardClip, colors.getCard_0d7_KjU(), RectangleShapeKt.getRectangleShape());
      BorderStrokeInfo cardBorder = LayoutHelper.borderColor(colors, 0.7F, 1.0F);
      RoundedCornerShape cardShape = CornerRadius.roundedCorner(22.0F);
      Modifier cardModifier = ModifierExtensions.paddingAll(ClipModifierHelper.border(cardBackground, cardBorder.width, cardBorder.brush, cardShape), 12.0F);
      MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(new RowSpacing(8.0F, true, new ComposeLambdaHolder(3)), startAlignment, composer, 6);
      int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
      Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeUpdater.set(composer, setPolicy, cardPolicy);
      ComposeUpdater.set(composer, setLocals, cardLocals);
      LayoutHelper.applyCompositeKeyHash(cardKeyHash, composer, setKeyHash, composer, applyKeyHash);
      ComposeUpdater.set(composer, setModifier, cardMaterialized);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
      // The header row centres its items vertically: the left arrow, the title that takes the
      // remaining width, and the right arrow.
      MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
      int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
      Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeUpdater.set(composer, setPolicy, headerPolicy);
      ComposeUpdater.set(composer, setLocals, headerLocals);
      LayoutHelper.applyCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
      ComposeUpdater.set(composer, setModifier, headerMaterialized);
      // The arrow vector is built on first use and stored in a static cache field, so later
      // compositions and other screens reuse the same ImageVector.
      ImageVector arrowLeft = MaterialIconCache.keyboardArrowLeft;
      if (arrowLeft == null) {
        VectorBuilder builder = new VectorBuilder("AutoMirrored.Rounded.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        PathBuilderNode fill = new PathBuilderNode(ColorValues.black);
        PathBuilder path = LayoutHelper.startPath(14.71F, 15.88F, 10.83F, 12.0F);
        path.lineToRelative(3.88F, -3.88F);
        path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.lineTo(8.71F, 11.3F);
        path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.lineToRelative(4.59F, 4.59F);
        path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.curveToRelative(0.38F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
        path.close();
        VectorBuilder.addPath(builder, path.getNodes(), fill);
        arrowLeft = builder.build();
        MaterialIconCache.keyboardArrowLeft = arrowLeft;
      }
      // This click object is remembered without a key because it captures only the month state,
      // which is itself remembered and stays the same object.
      Object previousAction = composer.rememberedValue();
      if (previousAction == empty) {
        previousAction = new CalendarMonthStep(18, currentMonth$delegate);
        composer.updateRememberedValue(previousAction);
      }
      NavArrow(arrowLeft, (Function0) previousAction, composer, 48);
      // The standalone full month name is used because it appears alone, not inside a date phrase.
      String monthName = currentMonth(currentMonth$delegate).getMonth()
          .getDisplayName(TextStyle.FULL_STANDALONE, locale);
      // Capitalize the first letter of the month name.
      if (monthName.length() > 0) {
        StringBuilder builder = new StringBuilder();
        char first = monthName.charAt(0);
        String firstText = String.valueOf(first);
        String titled = firstText.toUpperCase(locale);
        // Uppercasing one character can give more than one character. In that case the first
        // uppercase character is kept and the rest is lowercased with the root locale, except for
        // the single character tested here, which keeps its full uppercase form.
        if (titled.length() > 1) {
          if (first != '\u0149') {
            char head = titled.charAt(0);
            String tail = titled.substring(1).toLowerCase(Locale.ROOT);
            titled = head + tail;
          }
        } else {
          String plainText = String.valueOf(first);
          String rootUpper = plainText.toUpperCase(Locale.ROOT);
          if (titled.equals(rootUpper)) {
            titled = String.valueOf(Character.toTitleCase(first));
          }
        }
        // Only the first character is replaced; the rest of the month name stays as the platform
        // returned it. Example: "march" becomes "March".
        monthName = builder.append((Object) titled).append(monthName.substring(1)).toString();
      }
      int year = currentMonth(currentMonth$delegate).getYear();
      // The title is the capitalized month name, a space and the four-digit year of the shown
      // month, read again from the state so it follows arrow clicks.
      String title = new StringBuilder(monthName).append(" ").append(year).toString();
      long textColor = colors.getText_0d7_KjU();
      FontWeight titleWeight = FontWeight.Companion.getBold();
      androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
      // Weight 1 lets the title take the space between the two fixed-size arrows. The text is
      // centred within that space, and the whole area can be tapped.
      Modifier titleModifier = RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true);
      // The title click object captures today and both states. It is rebuilt only when today is a
      // different instance, which does not happen while the remembered today slot is kept.
      boolean todayChanged = composer.changedInstance(today);
      Object titleClick = composer.rememberedValue();
      if (todayChanged || titleClick == empty) {
        titleClick = new CalendarTodayClick((Object) today, (Object) currentMonth$delegate, (Object) selectedDate$delegate, 5);
        composer.updateRememberedValue(titleClick);
      }
      MaterialText.text(title, ModifierExtensions.clickable(titleModifier, false, null, (Function0) titleClick, 15), textColor, 0L, null, titleWeight, null, 0L,
          null, new TextAlignValue(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 129976);
      ImageVector arrowRight = MaterialIconCache.keyboardArrowRight;
      if (arrowRight == null) {
        VectorBuilder builder = new VectorBuilder("AutoMirrored.Rounded.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        PathBuilderNode fill = new PathBuilderNode(ColorValues.black);
        PathBuilder path = LayoutHelper.startPath(9.29F, 15.88F, 13.17F, 12.0F);
        path.lineTo(9.29F, 8.12F);
        path.curveToRelative(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
        path.curveToRelative(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
        path.lineToRelative(4.59F, 4.59F);
        path.curveToRelative(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
        path.lineTo(10.7F, 17.3F);
        path.curveToRelative(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
        path.curveToRelative(-0.38F, -0.39F, -0.39F, -1.03F, 0.0F, -1.42F);
        path.close();
        VectorBuilder.addPath(builder, path.getNodes(), fill);
        arrowRight = builder.build();
        MaterialIconCache.keyboardArrowRight = arrowRight;
      }
      Object nextAction = composer.rememberedValue();
      if (nextAction == empty) {
        nextAction = new CalendarMonthStep(19, currentMonth$delegate);
        composer.updateRememberedValue(nextAction);
      }
      // The right arrow uses the same cached vector pattern and keyless remembered click as the
      // left arrow, then closes the header row below.
      NavArrow(arrowRight, (Function0) nextAction, composer, 48);
      composer.endNode();
      // The weekday row uses the default start arrangement with top alignment; each label takes an
      // equal share of the width through weight 1.
      MeasurePolicy weekdayPolicy = RowKt.rowMeasurePolicy(rowStart, topAlignment, composer, 0);
      int weekdayKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap weekdayLocals = composer.getCurrentCompositionLocalMap();
      Modifier weekdayMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeUpdater.set(composer, setPolicy, weekdayPolicy);
      ComposeUpdater.set(composer, setLocals, weekdayLocals);
      LayoutHelper.applyCompositeKeyHash(weekdayKeyHash, composer, setKeyHash, composer, applyKeyHash);
      ComposeUpdater.set(composer, setModifier, weekdayMaterialized);
      // A replace group wraps the label loop so the seven generated Text calls form one group that
      // the composer can compare between runs.
      composer.startReplaceGroup(-470173789);
      // Values 1 to 7 map through DayOfWeek.of to Monday up to Sunday. This Monday-first order
      // must match the offset used for the grid below, or the labels would sit over the wrong
      // columns.
      IntIterator weekdays = new IntRange(1, 7).iterator();
      while (true) {
        if (!weekdays.hasNext()) {
          break;
        }
        // The short weekday name comes from the locale, so its length varies by language, but each
        // label still gets an equal column.
        String dayName = DayOfWeek.of(weekdays.nextInt()).getDisplayName(TextStyle.SHORT, locale);
        long dimColor = RentavelColors.INSTANCE.getTextDim_0d7_KjU();
        androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
        FontWeight labelWeight = FontWeight.Companion.getSemiBold();
        MaterialText.text(dayName, RowScopeInstance.INSTANCE.weight(emptyModifier, 1.0F, true), dimColor, 0L, null, labelWeight, null, 0L, null, new TextAlignValue(3), 0L, 0,
            false, 0, 0, null, labelStyle, composer, 1572864, 0, 129976);
      }
      composer.endReplaceGroup();
      composer.endNode();
      // Weeks start on Monday; cells before day 1 stay empty.
      int monthOffset = currentMonth(currentMonth$delegate).atDay(1).getDayOfWeek().getValue() - 1;
      // The number of week rows is the ceiling of (days + offset) / 7. Example: a 31-day month
      // starting on Sunday has offset 6, so (31 + 6 + 6) / 7 = 6 rows. A 28-day month starting on
      // Monday gives (28 + 0 + 6) / 7 = 4 rows.
      int totalWeeks = (currentMonth(currentMonth$delegate).lengthOfMonth() + monthOffset + 6) / 7;
      composer.startReplaceGroup(503992327);
      int weekIndex = 0;
      List emptyList;
      while (true) {
        // emptyList is fetched again on each pass. After the loop it is kept as the fallback list
        // for the selected day's posters below.
        emptyList = CollectionsKt.emptyList();
        if (weekIndex >= totalWeeks) {
          break;
        }
        // Each week row spaces its seven cells 4 apart and aligns them to the top.
        MeasurePolicy weekPolicy = RowKt.rowMeasurePolicy(new RowSpacing(4.0F, true, new ComposeLambdaHolder(3)), topAlignment, composer, 6);
        int weekKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap weekLocals = composer.getCurrentCompositionLocalMap();
        Modifier weekMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        ComposeUpdater.set(composer, setPolicy, weekPolicy);
        ComposeUpdater.set(composer, setLocals, weekLocals);
        LayoutHelper.applyCompositeKeyHash(weekKeyHash, composer, setKeyHash, composer, applyKeyHash);
        ComposeUpdater.set(composer, setModifier, weekMaterialized);
        composer.startReplaceGroup(-1230954411);
        for (int dayOfWeekIndex = 0; dayOfWeekIndex < 7; dayOfWeekIndex++) {
          // The cell index becomes a day number by removing the offset. Example: with offset 6,
          // the first row's last cell (index 6) gives 0 * 7 + 6 - 6 + 1 = 1, so day 1 falls on
          // Sunday. Earlier cells give 0 or less and stay blank.
          int dayNumber = weekIndex * 7 + dayOfWeekIndex - monthOffset + 1;
          // Every cell, even a blank one, gets weight 1 and a square aspect ratio, so the seven
          // columns stay the same width and height in every row.
          Modifier cellModifier = AspectRatioKt.aspectRatio(new LayoutWeightElement(1.0F, true), 1.0F, false);
          MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
          int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
          Modifier cellMaterialized = ComposedModifierKt.materializeModifier(composer, cellModifier);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          ComposeUpdater.set(composer, setPolicy, cellPolicy);
          ComposeUpdater.set(composer, setLocals, cellLocals);
          LayoutHelper.applyCompositeKeyHash(cellKeyHash, composer, setKeyHash, composer, applyKeyHash);
          ComposeUpdater.set(composer, setModifier, cellMaterialized);
          // Only numbers from 1 to the month length are real days. Numbers outside that range,
          // before day 1 or after the last day, produce an empty box.
          if (1 <= dayNumber && dayNumber <= currentMonth(currentMonth$delegate).lengthOfMonth()) {
            composer.startReplaceGroup(-1061430403);
            LocalDate day = currentMonth(currentMonth$delegate).atDay(dayNumber);
            // Days with no map entry use the shared empty list, so DayCell always gets a non-null
            // list.
            List dayPosters = (List) taggedPosters.get(day);
            if (dayPosters == null) {
              dayPosters = emptyList;
            }
            // Today is compared with the remembered date and the selection with the current state
            // value. Both use LocalDate.equals, so a cell can be today and selected at once.
            boolean isToday = day.equals(today);
            boolean isSelected = day.equals(currentSelectedDate(selectedDate$delegate));
            // The day click object is rebuilt when the day object differs by identity from the one
            // the slot last saw; otherwise the remembered one is reused.
            boolean dayChanged = composer.changedInstance(day);
            Object dayClick = composer.rememberedValue();
            if (dayChanged || dayClick == empty) {
              dayClick = new CalendarDaySelect(12, day, selectedDate$delegate);
              composer.updateRememberedValue(dayClick);
            }
            // $changed of 0 makes DayCell compare all five of its arguments itself.
            DayCell(day, dayPosters, isToday, isSelected, (Function0) dayClick, composer, 0);
            composer.endReplaceGroup();
          } else {
            // The blank branch opens and closes its own empty group with a different key, so the
            // composer can tell blank cells from day cells between runs.
            composer.startReplaceGroup(-1061222827);
            composer.endReplaceGroup();
          }
          composer.endNode();
        }
        composer.endReplaceGroup();
        composer.endNode();
        weekIndex++;
      }
      // The week loop's group closes first, then the card node. What follows is added to the outer
      // column.
      composer.endReplaceGroup();
      composer.endNode();
      // The selection is read again here, so a tap on a cell that changes it also updates this
      // heading and list.
      LocalDate selected = currentSelectedDate(selectedDate$delegate);
      if (selected != null) {
        composer.startReplaceGroup(-353029482);
        // The detail list looks up the same grouped map. A selected day outside the shown month
        // still finds its posters.
        List dayPosters = (List) taggedPosters.get(selected);
        if (dayPosters == null) {
          dayPosters = emptyList;
        }
        // The heading pattern gives the day number, the full month name and the full weekday name,
        // localized through the app locale.
        String heading = selected.format(DateTimeFormatter.ofPattern("d MMMM, EEEE", locale));
        MaterialText.text(heading, null, RentavelColors.INSTANCE.getText_0d7_KjU(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0,
            false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 1572864, 0, 131002);
        // The empty state and the poster rows live in separate replace groups, so switching
        // between them replaces the whole branch.
        if (dayPosters.isEmpty()) {
          composer.startReplaceGroup(-352656335);
          // The empty-day icon is built once and cached in a static field, the same way as the
          // arrows.
          ImageVector eventBusy = MaterialIconCache.eventBusy;
          if (eventBusy == null) {
            VectorBuilder builder = new VectorBuilder("Rounded.EventBusy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilderNode fill = new PathBuilderNode(ColorValues.black);
            PathBuilder path = new PathBuilder();
            path.moveTo(9.84F, 16.47F);
            path.lineToRelative(1.91F, -1.91F);
            path.lineToRelative(1.91F, 1.91F);
            path.curveToRelative(0.29F, 0.29F, 0.77F, 0.29F, 1.06F, 0.0F);
            path.curveToRelative(0.29F, -0.29F, 0.29F, -0.77F, 0.0F, -1.06F);
            path.lineToRelative(-1.91F, -1.91F);
            path.lineToRelative(1.91F, -1.91F);
            path.curveToRelative(0.29F, -0.29F, 0.29F, -0.77F, 0.0F, -1.06F);
            path.curveToRelative(-0.29F, -0.29F, -0.77F, -0.29F, -1.06F, 0.0F);
            path.lineToRelative(-1.91F, 1.91F);
            path.lineToRelative(-1.91F, -1.91F);
            path.curveToRelative(-0.29F, -0.29F, -0.77F, -0.29F, -1.06F, 0.0F);
            path.curveToRelative(-0.29F, 0.29F, -0.29F, 0.77F, 0.0F, 1.06F);
            path.lineToRelative(1.91F, 1.91F);
            path.lineToRelative(-1.91F, 1.91F);
            path.curveToRelative(-0.29F, 0.29F, -0.29F, 0.77F, 0.0F, 1.06F);
            path.curveToRelative(0.29F, 0.29F, 0.77F, 0.29F, 1.06F, 0.0F);
            path.close();
            path.moveTo(19.0F, 3.0F);
            path.horizontalLineToRelative(-1.0F);
            path.lineTo(18.0F, 2.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
            path.verticalLineToRelative(1.0F);
            path.lineTo(8.0F, 3.0F);
            path.lineTo(8.0F, 2.0F);
            path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
            path.verticalLineToRelative(1.0F);
            path.lineTo(5.0F, 3.0F);
            path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.lineTo(3.0F, 19.0F);
            path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(14.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(21.0F, 5.0F);
            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.close();
            path.moveTo(18.0F, 19.0F);
            path.lineTo(6.0F, 19.0F);
            path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.lineTo(5.0F, 8.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(10.0F);
            path.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.close();
            VectorBuilder.addPath(builder, path.getNodes(), fill);
            eventBusy = builder.build();
            MaterialIconCache.eventBusy = eventBusy;
          }
          // The message is a fixed literal passed straight to EmptyState, not looked up through
          // I18n, so it does not change with the locale.
          CommonComponentsKt.EmptyState("Bu g\u00fcn i\u00e7in bir yay\u0131n yok.", eventBusy, composer, 6, 0);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(-352547370);
          // One row is emitted per poster in the day's input order.
          for (PosterCardData poster : (List<PosterCardData>) dayPosters) {
            // The click object for each poster is rebuilt when the poster differs by identity or
            // when onPosterClick was judged different (bits 0x70 equal to 32). Otherwise the
            // remembered one is reused.
            boolean clickChanged = ($dirty & 0x70) == 32;
            boolean invalidClick = composer.changedInstance(poster) | clickChanged;
            Object posterClick = composer.rememberedValue();
            if (invalidClick || posterClick == empty) {
              posterClick = new CalendarPosterClick(onPosterClick, poster, 0);
              composer.updateRememberedValue(posterClick);
            }
            // The poster's row passes the poster class's own stability flag as its change bits and
            // leaves the other comparisons to DayItemRow.
            DayItemRow(poster, (Function0) posterClick, composer, PosterCardData.$stable);
          }
          composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-352442311);
        composer.endReplaceGroup();
      }
      // The fixed 24-high spacer keeps the last row off the bottom edge when the column is
      // scrolled to its end.
      BoxKt.Box(SizeModifierFactory.height(emptyModifier, 24.0F), composer, 6);
      composer.endNode();
    } else {
      // When skipped, the composer keeps the earlier output and any nested scopes can still be
      // recomposed on their own.
      composer.skipToGroupEnd();
    }
    // endRestartGroup returns a scope only when the body read state. Its update object keeps the
    // original arguments and flags so this composable can be run again alone.
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new CalendarMonthRestart(myList, onPosterClick, $changed, 1));
    }
  }

  /**
   * Reads the shown month from its snapshot state. A read made during composition subscribes the
   * caller to later writes.
   */
  private static final YearMonth currentMonth(MutableState $currentMonth$delegate) {
    return (YearMonth) $currentMonth$delegate.getValue();
  }

  /**
   * Writing the shown month makes any composition that read it recompose, including the grid, the
   * title and the weekday row.
   */
  private static final void setCurrentMonth(MutableState $currentMonth$delegate, YearMonth yearMonth) {
    $currentMonth$delegate.setValue(yearMonth);
  }

  /**
   * Reads the selected date. It starts at today and is changed only through setSelectedDate.
   */
  private static final LocalDate currentSelectedDate(MutableState $selectedDate$delegate) {
    return (LocalDate) $selectedDate$delegate.getValue();
  }

  /**
   * Writing the selection recomposes the day cells' highlight and the detail list below the card.
   */
  private static final void setSelectedDate(MutableState $selectedDate$delegate, LocalDate localDate) {
    $selectedDate$delegate.setValue(localDate);
  }

  /**
   * minusMonths wraps across years. Example: January of one year becomes December of the year
   * before.
   */
  private static final Unit previousMonthAction(MutableState $currentMonth$delegate) {
    setCurrentMonth($currentMonth$delegate, currentMonth($currentMonth$delegate).minusMonths(1L));
    return Unit.INSTANCE;
  }

  /**
   * The month is set first and the selection second, both from the same date, so the grid shows
   * the month that holds the newly selected day.
   */
  private static final Unit selectDateAndMonthAction(LocalDate date, MutableState $currentMonth$delegate, MutableState $selectedDate$delegate) {
    setCurrentMonth($currentMonth$delegate, YearMonth.from(date));
    setSelectedDate($selectedDate$delegate, date);
    return Unit.INSTANCE;
  }

  /**
   * plusMonths wraps the same way. Example: December becomes January of the next year.
   */
  private static final Unit nextMonthAction(MutableState $currentMonth$delegate) {
    setCurrentMonth($currentMonth$delegate, currentMonth($currentMonth$delegate).plusMonths(1L));
    return Unit.INSTANCE;
  }

  /**
   * Changes only the selection. The shown month stays where it is, even if the date belongs to
   * another month.
   */
  private static final Unit selectDateAction(LocalDate date, MutableState $selectedDate$delegate) {
    setSelectedDate($selectedDate$delegate, date);
    return Unit.INSTANCE;
  }

  /**
   * Passes the tapped poster to the caller's callback and returns Unit so it can act as a Kotlin
   * function result.
   */
  private static final Unit invokePosterClickAction(Function1 $onPosterClick, PosterCardData poster) {
    $onPosterClick.invoke(poster);
    return Unit.INSTANCE;
  }

  /**
   * The extra trailing int is not used. The stored $changed is reused so the re-run keeps the
   * caller's comparisons.
   */
  private static final Unit renderCalendarMonthWithFlags(List myList, Function1 onPosterClick, int $changed, Composer composer, int ignored) {
    // The low bit is set on the caller's flags before updateChangedFlags adapts them for the re-entry.
    CalendarMonthView(myList, onPosterClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Draws one square day: optional poster image with a shade, the day number in the top start
   * corner, and a "+N" badge when more posters share the day. Tapping it runs onClick. The caller
   * must place it inside a Box scope, because the badge uses BoxScope alignment.
   */
  private static final void DayCell(LocalDate date, List<PosterCardData> posters, boolean isToday, boolean isSelected,
      Function0 onClick, Composer $composer, int $changed) {
    ComposerImpl composer = (ComposerImpl) $composer;
    composer.startRestartGroup(1787963392);
    int $dirty;
    // Each of the five arguments gets a two-bit slot in $dirty: 0x6 for date, 0x30 for posters,
    // 0x180 for isToday, 0xc00 for isSelected and 0x6000 for onClick. The higher value of each
    // pair means different and the lower means same.
    if (($changed & 6) == 0) {
      $dirty = (composer.changedInstance(date) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      // posters is compared by equals unless bit 0x40 asks for an identity check, the same rule as
      // the month list.
      $dirty |= (($changed & 0x40) == 0 ? composer.changed(posters) : composer.changedInstance(posters)) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      $dirty |= composer.changed(isToday) ? 256 : 128;
    }
    if (($changed & 0xc00) == 0) {
      $dirty |= composer.changed(isSelected) ? 2048 : 1024;
    }
    if (($changed & 0x6000) == 0) {
      $dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
    }
    // 9362 is the sum of every "same" bit (2 + 16 + 128 + 1024 + 8192). So the body is skipped
    // only when all five arguments are unchanged and the force bit is clear.
    if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
      RoundedCornerShape cellShape = CornerRadius.roundedCorner(10.0F);
      Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
      Modifier clipped = ClipKt.clip(fillSize, cellShape);
      RentavelColors colors = RentavelColors.INSTANCE;
      // A selected cell gets a faint accent fill at 16% alpha; any other cell gets the background
      // color at 60% alpha.
      long background = isSelected ? BoxedColor.withAlpha(0.16F, colors.getAccent_0d7_KjU()) : BoxedColor.withAlpha(0.6F, colors.getBackground_0d7_KjU());
      Shape rectangleShape = RectangleShapeKt.getRectangleShape();
      Modifier withBackground = BackgroundModifier.background(clipped, background, rectangleShape);
      // Only a selected cell or today gets a 1.5 border. Selection wins on color: accent when
      // selected, a 60% bright accent for today only, and a transparent stroke of width 0
      // otherwise.
      float borderWidth = !isSelected && !isToday ? 0.0F : 1.5F;
      long borderColor;
      if (isSelected) {
        borderColor = colors.getAccent_0d7_KjU();
      } else if (isToday) {
        borderColor = BoxedColor.withAlpha(0.6F, colors.getAccentBright_0d7_KjU());
      } else {
        borderColor = ColorValues.transparent;
      }
      BorderStrokeInfo border = BackgroundModifier.border(borderWidth, borderColor);
      Modifier withBorder = ClipModifierHelper.border(withBackground, border.width, border.brush, cellShape);
      // The click wrapper is rebuilt only when onClick was judged a new instance (bits 0xe000
      // equal to 16384).
      int clickChanged = ($dirty & 0xe000) == 16384 ? 1 : 0;
      Object clickAction = composer.rememberedValue();
      if (clickChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
        clickAction = new CalendarClick(onClick, 2);
        composer.updateRememberedValue(clickAction);
      }
      Modifier clickable = ModifierExtensions.clickable(withBorder, false, null, (Function0) clickAction, 15);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      ComposeUpdater.set(composer, ComposeTokens.SET_MEASURE_POLICY, boxPolicy);
      ComposeUpdater.set(composer, ComposeTokens.SET_RESOLVED_LOCALS, locals);
      Integer keyHashValue = keyHash;
      ComposeUpdater.set(composer, ComposeTokens.SET_COMPOSITE_KEY_HASH, keyHashValue);
      ComposeUpdater.init(composer, ComposeTokens.APPLY_KEY_HASH);
      ComposeUpdater.set(composer, ComposeTokens.SET_MODIFIER, materialized);
      // Only the first poster of the day supplies the image. A first poster whose URL is null
      // leaves the cell without an image, even if later posters have one.
      PosterCardData firstPoster = (PosterCardData) CollectionsKt.firstOrNull(posters);
      String posterUrl;
      if (firstPoster != null) {
        posterUrl = firstPoster.getPosterUrl();
      } else {
        posterUrl = null;
      }
      if (posterUrl != null) {
        composer.startReplaceGroup(771901397);
        PosterImage.asyncImage(posterUrl, null, fillSize, 0.75F, composer, 14156208, 3896);
        // A vertical gradient from 55% black to transparent is drawn over the image. Because it
        // comes after the image in the Box, it sits above the picture and below the day number.
        BoxedColor[] gradientColors = new BoxedColor[2];
        long shadeColor = BoxedColor.withAlpha(0.55F, ColorValues.black);
        gradientColors[0] = new BoxedColor(shadeColor);
        long transparent = ColorValues.transparent;
        gradientColors[1] = new BoxedColor(transparent);
        BoxKt.Box(BackgroundModifier.backgroundBrush(fillSize, BrushFactory.verticalGradient(CollectionsKt.listOf(gradientColors), 0.0F, 14), null, 6), composer, 6);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(772277148);
        composer.endReplaceGroup();
      }
      String dayText = String.valueOf(date.getDayOfMonth());
      // The day number is white on any cell with an image. Without an image it uses the bright
      // accent for today and the normal text color otherwise.
      long textColor = posterUrl != null ? ColorValues.white : isToday ? colors.getAccentBright_0d7_KjU() : colors.getText_0d7_KjU();
      // Today is bold and other days are medium, whether or not the cell is selected.
      FontWeight weight = isToday ? FontWeight.Companion.getBold() : FontWeight.Companion.getMedium();
      long fontSize = TextUnitConverter.sp(12);
      Modifier emptyModifier = Modifier.Companion;
      MaterialText.text(dayText, ModifierExtensions.paddingEachDefault(emptyModifier, 5.0F, 3.0F, 0.0F, 0.0F, 12), textColor, fontSize, null, weight, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262056);
      // The badge appears only for two or more posters and counts those beyond the first. Example:
      // three posters on a day show "+2".
      if (posters.size() > 1) {
        composer.startReplaceGroup(772746550);
        String countText = "+" + (posters.size() - 1);
        long badgeTextColor = ColorValues.white;
        long badgeFontSize = TextUnitConverter.sp(9);
        FontWeight badgeWeight = FontWeight.Companion.getBold();
        Alignment bottomEnd = Alignment.Companion.getBottomEnd();
        // The badge is aligned to the bottom end of the cell, padded by 3, clipped to a pill with
        // radius 999, filled with accent and padded sideways by 4.
        MaterialText.text(countText,
            ModifierExtensions.paddingSymmetricDefault(BackgroundModifier.background(ClipKt.clip(ModifierExtensions.paddingAll(BoxScopeInstance.INSTANCE.align(emptyModifier, bottomEnd), 3.0F), CornerRadius.roundedCorner(999.0F)), colors.getAccent_0d7_KjU(),
                rectangleShape), 4.0F, 0.0F, 2),
            badgeTextColor, badgeFontSize, null, badgeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 1597824, 0, 262056);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(773192764);
        composer.endReplaceGroup();
      }
      // This endNode closes the cell's clickable box. The Box in the grid that holds it is closed
      // by the caller.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new CalendarDayCellRestart(date, posters, isToday, isSelected, onClick, $changed));
    }
  }

  /**
   * Runs the cell's onClick and returns Unit so the call can act as a Kotlin function result.
   */
  private static final Unit invokeDayCellAction(Function0 $onClick) {
    $onClick.invoke();
    return Unit.INSTANCE;
  }

  /**
   * Re-runs DayCell with its saved arguments; the last int is ignored and the low bit is set on
   * $changed before updateChangedFlags.
   */
  private static final Unit renderDayCellWithFlags(LocalDate date, List posters, boolean isToday, boolean isSelected,
      Function0 onClick, int $changed, Composer composer, int ignored) {
    DayCell(date, posters, isToday, isSelected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Draws one poster row in the selected-day list: a 48 by 68 thumbnail, a column with the title
   * and an optional subtitle, and a trailing chevron. The whole rounded card is clickable.
   */
  private static final void DayItemRow(PosterCardData poster, Function0 onClick, Composer $composer, int $changed) {
    ComposerImpl composer = (ComposerImpl) $composer;
    composer.startRestartGroup(-1442188021);
    int $dirty;
    // poster uses the same identity-or-equals choice as the month list, driven by bit 8; onClick
    // is always compared by identity.
    if (($changed & 6) == 0) {
      $dirty = ((($changed & 8) == 0 ? composer.changed(poster) : composer.changedInstance(poster)) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= composer.changedInstance(onClick) ? 32 : 16;
    }
    // The row is skipped only when both poster and onClick were judged unchanged (2 | 16 = 18) and
    // the force bit is clear.
    if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      Modifier emptyModifier = Modifier.Companion;
      Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(emptyModifier, 1.0F), CornerRadius.roundedCorner(18.0F));
      RentavelColors colors = RentavelColors.INSTANCE;
      long cardColor = colors.getCard_0d7_KjU();
      Shape rectangleShape = RectangleShapeKt.getRectangleShape();
      Modifier withBackground = BackgroundModifier.background(clipped, cardColor, rectangleShape);
      BorderStrokeInfo border = LayoutHelper.borderColor(colors, 0.7F, 1.0F);
      RoundedCornerShape rowShape = CornerRadius.roundedCorner(18.0F);
      Modifier withBorder = ClipModifierHelper.border(withBackground, border.width, border.brush, rowShape);
      // The click wrapper is rebuilt only when onClick was reported as a new instance (bits 0x70
      // equal to 32).
      int clickChanged = ($dirty & 0x70) == 32 ? 1 : 0;
      Object clickAction = composer.rememberedValue();
      if (clickChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
        clickAction = new CalendarClick(onClick, 0);
        composer.updateRememberedValue(clickAction);
      }
      // Padding is applied after clickable, so the 10 inset lies inside the tap area and the whole
      // card, padding included, responds to taps.
      Modifier rowModifier = ModifierExtensions.paddingAll(ModifierExtensions.clickable(withBorder, false, null, (Function0) clickAction, 15), 10.0F);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      // Row children are spaced 12 apart and centred vertically, so the text column lines up with
      // the middle of the taller thumbnail.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new RowSpacing(12.0F, true, new ComposeLambdaHolder(3)), centerVertically, composer, 54);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeUpdater.set(composer, setPolicy, rowPolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeUpdater.set(composer, setLocals, locals);
      Integer keyHashValue = keyHash;
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeUpdater.set(composer, setKeyHash, keyHashValue);
      Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
      ComposeUpdater.init(composer, applyKeyHash);
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeUpdater.set(composer, setModifier, materialized);
      // The thumbnail's content description is the title passed through I18n.tx. While the image
      // loads, its clipped box shows the border color at 60% alpha.
      PosterImage.asyncImage(poster.getPosterUrl(), I18n.INSTANCE.tx(poster.getTitle()),
          BackgroundModifier.background(ClipKt.clip(SizeModifierFactory.height(SizeModifierFactory.width(emptyModifier, 48.0F), 68.0F), CornerRadius.roundedCorner(10.0F)), BoxedColor.withAlpha(0.6F, colors.getBorder_0d7_KjU()),
              rectangleShape),
          0.0F, composer, 1572864, 4024);
      // Weight 1 makes the text column take all space left between the fixed thumbnail and the
      // chevron.
      Modifier weightModifier = new LayoutWeightElement(1.0F, true);
      MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(new RowSpacing(3.0F, true, new ComposeLambdaHolder(3)), Alignment.Companion.getStart(), composer, 6);
      int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      ComposeUpdater.set(composer, setPolicy, textColumnPolicy);
      ComposeUpdater.set(composer, setLocals, columnLocals);
      LayoutHelper.applyCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
      ComposeUpdater.set(composer, setModifier, columnMaterialized);
      // The title is passed as the raw string to the I18n-aware Text wrapper with the bodyLarge
      // style and semibold weight.
      String title = poster.getTitle();
      long textColor = colors.getText_0d7_KjU();
      FontWeight textWeight = FontWeight.Companion.getSemiBold();
      ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
      I18nTextKt.Text__4IGK_g(title, null, textColor, 0L, null, textWeight, null, 0L, null, null, 0L, 2, false, 2, 0,
          null, ((Typography) composer.consume(typographyKey)).getBodyLarge(), composer, 196608, 3120, 55258);
      String subtitle = poster.getSubtitle();
      // The two group keys differ only in their last digit, so a poster gaining or losing a
      // subtitle swaps the group instead of reusing its slots. The single endReplaceGroup below
      // closes whichever group was opened.
      if (subtitle == null) {
        composer.startReplaceGroup(301441456);
      } else {
        composer.startReplaceGroup(301441457);
        I18nTextKt.Text__4IGK_g(subtitle, null, colors.getAccentBright_0d7_KjU(), 0L, null, textWeight, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getLabelMedium(), composer, 196608, 0, 65498);
      }
      composer.endReplaceGroup();
      composer.endNode();
      // The chevron is drawn after the text column, so it sits at the far end of the row, tinted
      // with the dim text color.
      IconHelper.icon(SpaceBackground.chevron(), null, null, colors.getTextDim_0d7_KjU(), composer, 48, 4);
      // This endNode closes the row card; the text column was closed just above.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new CalendarDayItemRestart(poster, onClick, $changed, 0));
    }
  }

  /**
   * Runs the row's onClick and returns Unit for use as a Kotlin function result.
   */
  private static final Unit invokeDayItemAction(Function0 $onClick) {
    $onClick.invoke();
    return Unit.INSTANCE;
  }

  /**
   * Re-runs DayItemRow with the saved poster and click. The trailing int is unused.
   */
  private static final Unit renderDayItemRowWithFlags(PosterCardData poster, Function0 onClick, int $changed, Composer composer,
      int ignored) {
    DayItemRow(poster, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Draws a 38 round button with the background color and the given icon centred in it. Tapping it
   * runs onClick.
   */
  private static final void NavArrow(ImageVector icon, Function0 onClick, Composer $composer, int $changed) {
    ComposerImpl composer = (ComposerImpl) $composer;
    composer.startRestartGroup(2027598775);
    int $dirty;
    if (($changed & 6) == 0) {
      // icon is compared by equals through changed; onClick is compared by identity.
      $dirty = (composer.changed(icon) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= composer.changedInstance(onClick) ? 32 : 16;
    }
    if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      Modifier clipped = ClipKt.clip(SizeModifierFactory.size(Modifier.Companion, 38.0F), RoundedCornerShapeKt.getCircleShape());
      RentavelColors colors = RentavelColors.INSTANCE;
      Modifier withBackground = BackgroundModifier.background(clipped, colors.getBackground_0d7_KjU(), RectangleShapeKt.getRectangleShape());
      // The click wrapper is rebuilt only when onClick was judged a new instance. The month view
      // passes keyless remembered actions, so it normally stays the same.
      int clickChanged = ($dirty & 0x70) == 32 ? 1 : 0;
      Object clickAction = composer.rememberedValue();
      if (clickChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
        clickAction = new CalendarClick(onClick, 1);
        composer.updateRememberedValue(clickAction);
      }
      Modifier clickable = ModifierExtensions.clickable(withBackground, false, null, (Function0) clickAction, 15);
      // A centre-aligned box measure policy keeps the 24-unit icon in the middle of the 38 circle.
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(ComposeUiNode.Companion.getConstructor());
      } else {
        composer.useNode();
      }
      ComposeUpdater.set(composer, ComposeTokens.SET_MEASURE_POLICY, boxPolicy);
      ComposeUpdater.set(composer, ComposeTokens.SET_RESOLVED_LOCALS, locals);
      Integer keyHashValue = keyHash;
      ComposeUpdater.set(composer, ComposeTokens.SET_COMPOSITE_KEY_HASH, keyHashValue);
      ComposeUpdater.init(composer, ComposeTokens.APPLY_KEY_HASH);
      ComposeUpdater.set(composer, ComposeTokens.SET_MODIFIER, materialized);
      // The icon's own comparison bits from $dirty are passed to the icon call so it need not
      // compare the icon again; the null description's slot is marked with 0x30.
      IconHelper.icon(icon, null, null, colors.getText_0d7_KjU(), composer, $dirty & 0xe | 0x30, 4);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new CalendarNavArrowRestart($changed, 0, icon, onClick));
    }
  }

  /**
   * Runs the arrow's onClick and returns Unit for use as a Kotlin function result.
   */
  private static final Unit invokeNavArrowAction(Function0 $onClick) {
    $onClick.invoke();
    return Unit.INSTANCE;
  }

  /**
   * Re-runs NavArrow with the saved icon and click; the trailing int is ignored.
   */
  private static final Unit renderNavArrowWithFlags(ImageVector icon, Function0 onClick, int $changed, Composer composer, int ignored) {
    NavArrow(icon, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Public static forwarder to invokeDayCellAction; it adds no logic of its own.
   */
  public static Unit a(Function0 $onClick) {
    return invokeDayCellAction($onClick);
  }

  /**
   * Forwards to selectDateAndMonthAction, which sets the shown month and then the selected date.
   */
  public static Unit b(LocalDate date, MutableState $currentMonth$delegate, MutableState $selectedDate$delegate) {
    return selectDateAndMonthAction(date, $currentMonth$delegate, $selectedDate$delegate);
  }

  /**
   * Forwards to invokeDayItemAction.
   */
  public static Unit c(Function0 $onClick) {
    return invokeDayItemAction($onClick);
  }

  /**
   * Forwards to previousMonthAction, which moves the shown month back by one.
   */
  public static Unit d(MutableState $currentMonth$delegate) {
    return previousMonthAction($currentMonth$delegate);
  }

  /**
   * Forwards to renderDayItemRowWithFlags with the same five arguments.
   */
  public static Unit e(PosterCardData poster, Function0 $onClick, int $changed, Composer composer, int ignored) {
    return renderDayItemRowWithFlags(poster, $onClick, $changed, composer, ignored);
  }

  /**
   * Forwards to renderCalendarMonthWithFlags, re-running the month view with its saved list and
   * callback.
   */
  public static Unit f(List myList, Function1 onPosterClick, int $changed, Composer composer, int ignored) {
    return renderCalendarMonthWithFlags(myList, onPosterClick, $changed, composer, ignored);
  }

  /**
   * Forwards to renderNavArrowWithFlags.
   */
  public static Unit g(ImageVector icon, Function0 $onClick, int $changed, Composer composer, int ignored) {
    return renderNavArrowWithFlags(icon, $onClick, $changed, composer, ignored);
  }

  /**
   * Forwards to invokeNavArrowAction.
   */
  public static Unit h(Function0 $onClick) {
    return invokeNavArrowAction($onClick);
  }

  /**
   * Forwards all eight arguments unchanged to renderDayCellWithFlags.
   */
  public static Unit i(LocalDate date, List posters, boolean isToday, boolean isSelected, Function0 onClick, int $changed,
      Composer composer, int ignored) {
    return renderDayCellWithFlags(date, posters, isToday, isSelected, onClick, $changed, composer, ignored);
  }

  /**
   * Forwards to nextMonthAction, which moves the shown month forward by one.
   */
  public static Unit j(MutableState $currentMonth$delegate) {
    return nextMonthAction($currentMonth$delegate);
  }

  /**
   * Forwards to invokePosterClickAction, which passes the poster to the callback.
   */
  public static Unit k(Function1 $onPosterClick, PosterCardData poster) {
    return invokePosterClickAction($onPosterClick, poster);
  }

  /**
   * Forwards to selectDateAction, which changes only the selected date.
   */
  public static Unit l(LocalDate date, MutableState $selectedDate$delegate) {
    return selectDateAction(date, $selectedDate$delegate);
  }
}
