package com.rentavel.mobile.grid;

import androidx.compose.foundation.layout.Arrangement;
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;

import unnamed.a32;
import unnamed.a81;
import unnamed.c4;
import unnamed.d32;
import unnamed.dd2;
import unnamed.dx0;
import unnamed.e03;
import unnamed.e40;
import unnamed.e81;
import unnamed.em;
import unnamed.ex0;
import unnamed.fg2;
import unnamed.fh1;
import unnamed.h;
import unnamed.hy0;
import unnamed.iu0;
import unnamed.je1;
import unnamed.jt2;
import unnamed.ka2;
import unnamed.kl;
import unnamed.ks;
import unnamed.lg2;
import unnamed.lo;
import unnamed.m10;
import unnamed.m5;
import unnamed.mo;
import unnamed.nf;
import unnamed.no;
import unnamed.oo;
import unnamed.oo1;
import unnamed.pf;
import unnamed.pl;
import unnamed.po;
import unnamed.pt0;
import unnamed.q22;
import unnamed.qr;
import unnamed.r20;
import unnamed.r3;
import unnamed.r4;
import unnamed.rr;
import unnamed.sc0;
import unnamed.tf2;
import unnamed.u11;
import unnamed.u30;
import unnamed.ul2;
import unnamed.v10;
import unnamed.v22;
import unnamed.vg2;
import unnamed.vo2;
import unnamed.wr;
import unnamed.xj0;
import unnamed.xu2;
import unnamed.y3;
import unnamed.yv;
import unnamed.zl;

/**
 * Month calendar of posters. It has a header with month arrows, a Monday-first weekday row, a day
 * grid, and the list for the selected day.
 */
public final class CalendarMonthKt {
  /**
   * myList may hold posters with or without a sort date. onPosterClick gets the poster tapped in
   * the selected-day list.
   */
  public static final void CalendarMonthView(List<PosterCardData> myList, Function1 onPosterClick, Composer $composer, int $changed) {
    Function2 setModifier = m5.E;
    Function1 applyKeyHash = m5.I;
    Function2 setKeyHash = m5.H;
    Function2 setLocals = m5.F;
    Function2 setPolicy = m5.G;
    Alignment.Vertical topAlignment = m5.p;
    ComposerImpl composer = (ComposerImpl) $composer;
    composer.startRestartGroup(-1240823373);
    int $dirty0;
    // Bits 1 to 3 of $changed describe myList and bits 4 to 6 describe onPosterClick. If the
    // caller left a slot at zero, the value is compared here and the slot becomes 4 (changed) or 2
    // (same).
    if (($changed & 6) == 0) {
      $dirty0 = $changed | ((($changed & 8) == 0 ? composer.changed(myList) : composer.changedInstance(myList)) ? 4 : 2);
    } else {
      $dirty0 = $changed;
    }
    int $dirty = ($changed & 0x30) == 0 ? $dirty0 | (composer.changedInstance(onPosterClick) ? 32 : 16) : $dirty0;
    // 18 is both slots reporting "same" (2 | 16). Only then may the body be skipped.
    if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      ZoneId zone = ZoneId.systemDefault();
      // Today is read once and kept across recompositions. It stays fixed while this view stays
      // composed, even past midnight.
      Object rememberedToday = composer.rememberedValue();
      Object empty = yv.a;
      if (rememberedToday == empty) {
        rememberedToday = LocalDate.now();
        composer.updateRememberedValue(rememberedToday);
      }
      LocalDate today = (LocalDate) rememberedToday;
      // Set when the myList slot reports a change, or when the caller left it uncertain and the
      // comparison finds a difference. Otherwise the earlier grouping is reused.
      int invalid = ($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !composer.changed(myList)) ? 0 : 1;
      Object grouped = composer.rememberedValue();
      // The grouping is rebuilt only when myList changes. The zone read at that moment decides
      // each poster's day.
      if (invalid != 0 || grouped == empty) {
        // Group the dated posters by their local calendar day.
        ArrayList datedPosters = new ArrayList<>();
        Iterator<PosterCardData> iterator = myList.iterator();
        while (iterator.hasNext()) {
          PosterCardData poster = iterator.next();
          // Posters without a sort date never appear on the grid or in the day list.
          if (poster.getSortDate() != null) {
            datedPosters.add(poster);
          }
        }
        // Insertion order keeps first-seen days first. Within a day, posters keep their order from
        // myList.
        LinkedHashMap postersByDate = new LinkedHashMap<>();
        grouped = postersByDate;
        int size = datedPosters.size();
        int index = 0;
        while (index < size) {
          Object item = datedPosters.get(index);
          index++;
          Long sortDate = ((PosterCardData) item).getSortDate();
          // Epoch millis are read in the device's default zone, so a poster near midnight falls on
          // the local day, not the UTC day.
          LocalDate day = Instant.ofEpochMilli(sortDate).atZone(zone).toLocalDate();
          Object bucket = postersByDate.get(day);
          if (bucket == null) {
            ArrayList newBucket = new ArrayList<>();
            postersByDate.put(day, newBucket);
            bucket = newBucket;
          }
          ((List) bucket).add(item);
        }
        composer.updateRememberedValue(grouped);
      }
      Map taggedPosters = (Map) grouped;
      Object rememberedMonth = composer.rememberedValue();
      // The grid opens on today's month and today is selected. Both live in remembered state, so
      // navigation survives recomposition.
      if (rememberedMonth == empty) {
        rememberedMonth = tf2.l(YearMonth.from(today));
        composer.updateRememberedValue(rememberedMonth);
      }
      fh1 currentMonth$delegate = (fh1) rememberedMonth;
      Object rememberedSelection = composer.rememberedValue();
      if (rememberedSelection == empty) {
        rememberedSelection = tf2.l(today);
        composer.updateRememberedValue(rememberedSelection);
      }
      fh1 selectedDate$delegate = (fh1) rememberedSelection;
      Locale locale = I18n.INSTANCE.locale();
      Modifier columnModifier = e03.S(e03.b0(dd2.c, e03.Y(composer), true), 16.0F, 0.0F, 2);
      nf columnSpacing = new nf(14.0F, true, new h(3));
      Alignment.Horizontal startAlignment = m5.s;
      MeasurePolicy columnPolicy = ks.a(columnSpacing, startAlignment, composer, 6);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = hy0.E(composer, columnModifier);
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      Function0 nodeFactory = u11.U;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      vg2.i(composer, setPolicy, columnPolicy);
      vg2.i(composer, setLocals, locals);
      e81.n(keyHash, composer, setKeyHash, composer, applyKeyHash);
      vg2.i(composer, setModifier, materialized);
      Modifier emptyModifier = je1.f;
      Modifier cardClip = hy0.o(dd2.d(emptyModifier, 1.0F), v22.a(22.0F));
      RentavelColors colors = RentavelColors.INSTANCE;
      Modifier cardBackground = m10.m(cardClip, colors.getCard_0d7_KjU(), rr.p);
      kl cardBorder = e81.c(colors, 0.7F, 1.0F);
      RoundedCornerShape cardShape = v22.a(22.0F);
      Modifier cardModifier = e03.Q(pl.d(cardBackground, cardBorder.a, cardBorder.b, cardShape), 12.0F);
      MeasurePolicy cardPolicy = ks.a(new nf(8.0F, true, new h(3)), startAlignment, composer, 6);
      int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
      Modifier cardMaterialized = hy0.E(composer, cardModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      vg2.i(composer, setPolicy, cardPolicy);
      vg2.i(composer, setLocals, cardLocals);
      e81.n(cardKeyHash, composer, setKeyHash, composer, applyKeyHash);
      vg2.i(composer, setModifier, cardMaterialized);
      Alignment.Vertical centerVertically = m5.q;
      Arrangement.Horizontal rowStart = pf.a;
      MeasurePolicy headerPolicy = a32.a(rowStart, centerVertically, composer, 48);
      int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
      Modifier headerMaterialized = hy0.E(composer, emptyModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      vg2.i(composer, setPolicy, headerPolicy);
      vg2.i(composer, setLocals, headerLocals);
      e81.n(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
      vg2.i(composer, setModifier, headerMaterialized);
      ImageVector arrowLeft = r20.j;
      // Built on first use and stored in a static field. Later calls and other instances reuse the
      // same vector.
      if (arrowLeft == null) {
        iu0 builder = new iu0("AutoMirrored.Rounded.KeyboardArrowLeft", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int defaultFill = xu2.a;
        fg2 fill = new fg2(wr.b);
        q22 path = e81.e(14.71F, 15.88F, 10.83F, 12.0F);
        path.t(3.88F, -3.88F);
        path.m(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
        path.m(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
        path.s(8.71F, 11.3F);
        path.m(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
        path.t(4.59F, 4.59F);
        path.m(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
        path.m(0.38F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
        path.j();
        iu0.a(builder, (ArrayList) path.g, fill);
        arrowLeft = builder.b();
        r20.j = arrowLeft;
      }
      Object previousAction = composer.rememberedValue();
      if (previousAction == empty) {
        previousAction = new r3(18, currentMonth$delegate);
        composer.updateRememberedValue(previousAction);
      }
      NavArrow(arrowLeft, (Function0) previousAction, composer, 48);
      // FULL_STANDALONE gives the nominative month name, which differs from the in-date form in
      // languages that inflect month names.
      String monthName = currentMonth(currentMonth$delegate).getMonth()
          .getDisplayName(TextStyle.FULL_STANDALONE, locale);
      // Capitalize the first letter of the month name.
      if (monthName.length() > 0) {
        StringBuilder builder = new StringBuilder();
        char first = monthName.charAt(0);
        String firstText = String.valueOf(first);
        String titled = firstText.toUpperCase(locale);
        if (titled.length() > 1) {
          // Uppercasing can yield more than one char; the first is kept and the rest lowercased.
          // U+0149 is the one char left with its full uppercase expansion.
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
        // Only the first character changes; the rest of the month name keeps the case the locale
        // gave it.
        monthName = builder.append((Object) titled).append(monthName.substring(1)).toString();
      }
      int year = currentMonth(currentMonth$delegate).getYear();
      String title = new StringBuilder(monthName).append(" ").append(year).toString();
      long textColor = colors.getText_0d7_KjU();
      FontWeight titleWeight = xj0.l;
      androidx.compose.ui.text.TextStyle titleStyle = ((Typography) composer.consume(jt2.a)).getTitleMedium();
      Modifier titleModifier = d32.a(emptyModifier, 1.0F);
      // The title action captures today and both states. It is rebuilt only if the remembered
      // today changes.
      boolean todayChanged = composer.changedInstance(today);
      Object titleClick = composer.rememberedValue();
      if (todayChanged || titleClick == empty) {
        titleClick = new y3((Object) today, (Object) currentMonth$delegate, (Object) selectedDate$delegate, 5);
        composer.updateRememberedValue(titleClick);
      }
      vo2.b(title, e03.q(titleModifier, false, null, (Function0) titleClick, 15), textColor, 0L, null, titleWeight, null, 0L,
          null, new ul2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 129976);
      ImageVector arrowRight = ka2.c;
      // Built once and cached in a static field, like the left arrow.
      if (arrowRight == null) {
        iu0 builder = new iu0("AutoMirrored.Rounded.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
        int defaultFill = xu2.a;
        fg2 fill = new fg2(wr.b);
        q22 path = e81.e(9.29F, 15.88F, 13.17F, 12.0F);
        path.s(9.29F, 8.12F);
        path.m(-0.39F, -0.39F, -0.39F, -1.02F, 0.0F, -1.41F);
        path.m(0.39F, -0.39F, 1.02F, -0.39F, 1.41F, 0.0F);
        path.t(4.59F, 4.59F);
        path.m(0.39F, 0.39F, 0.39F, 1.02F, 0.0F, 1.41F);
        path.s(10.7F, 17.3F);
        path.m(-0.39F, 0.39F, -1.02F, 0.39F, -1.41F, 0.0F);
        path.m(-0.38F, -0.39F, -0.39F, -1.03F, 0.0F, -1.42F);
        path.j();
        iu0.a(builder, (ArrayList) path.g, fill);
        arrowRight = builder.b();
        ka2.c = arrowRight;
      }
      Object nextAction = composer.rememberedValue();
      if (nextAction == empty) {
        nextAction = new r3(19, currentMonth$delegate);
        composer.updateRememberedValue(nextAction);
      }
      NavArrow(arrowRight, (Function0) nextAction, composer, 48);
      composer.endNode();
      MeasurePolicy weekdayPolicy = a32.a(rowStart, topAlignment, composer, 0);
      int weekdayKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap weekdayLocals = composer.getCurrentCompositionLocalMap();
      Modifier weekdayMaterialized = hy0.E(composer, emptyModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      vg2.i(composer, setPolicy, weekdayPolicy);
      vg2.i(composer, setLocals, weekdayLocals);
      e81.n(weekdayKeyHash, composer, setKeyHash, composer, applyKeyHash);
      vg2.i(composer, setModifier, weekdayMaterialized);
      composer.startReplaceGroup(-470173789);
      Iterator weekdays = new ex0(1, 7, 1).iterator();
      while (true) {
        dx0 dayIterator = (dx0) weekdays;
        if (!dayIterator.h_2) {
          break;
        }
        String dayName = DayOfWeek.of(dayIterator.nextInt()).getDisplayName(TextStyle.SHORT, locale);
        long dimColor = RentavelColors.INSTANCE.getTextDim_0d7_KjU();
        androidx.compose.ui.text.TextStyle labelStyle = ((Typography) composer.consume(jt2.a)).getLabelSmall();
        FontWeight labelWeight = xj0.k;
        vo2.b(dayName, d32.a(emptyModifier, 1.0F), dimColor, 0L, null, labelWeight, null, 0L, null, new ul2(3), 0L, 0,
            false, 0, 0, null, labelStyle, composer, 1572864, 0, 129976);
      }
      composer.endReplaceGroup();
      composer.endNode();
      // Weeks start on Monday; cells before day 1 stay empty.
      int monthOffset = currentMonth(currentMonth$delegate).atDay(1).getDayOfWeek().getValue() - 1;
      // Ceiling of (days + offset) / 7. A 31-day month with offset 2 gives (31 + 2 + 6) / 7 = 5
      // rows. A 28-day month starting on Monday gives exactly 4.
      int totalWeeks = (currentMonth(currentMonth$delegate).lengthOfMonth() + monthOffset + 6) / 7;
      composer.startReplaceGroup(503992327);
      int weekIndex = 0;
      List emptyList;
      while (true) {
        emptyList = sc0.f;
        if (weekIndex >= totalWeeks) {
          break;
        }
        MeasurePolicy weekPolicy = a32.a(new nf(4.0F, true, new h(3)), topAlignment, composer, 6);
        int weekKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap weekLocals = composer.getCurrentCompositionLocalMap();
        Modifier weekMaterialized = hy0.E(composer, emptyModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        vg2.i(composer, setPolicy, weekPolicy);
        vg2.i(composer, setLocals, weekLocals);
        e81.n(weekKeyHash, composer, setKeyHash, composer, applyKeyHash);
        vg2.i(composer, setModifier, weekMaterialized);
        composer.startReplaceGroup(-1230954411);
        for (int dayOfWeekIndex = 0; dayOfWeekIndex < 7; dayOfWeekIndex++) {
          // Grid position mapped to day of month. With offset 2, week 0 column 0 gives -1 (blank)
          // and column 2 gives 1. Values above the month length are blanks in the last row.
          int dayNumber = weekIndex * 7 + dayOfWeekIndex - monthOffset + 1;
          // The box is built for every cell, in range or not, so the seven columns keep their
          // places in every row.
          Modifier cellModifier = pl.b(new LayoutWeightElement(1.0F, true));
          MeasurePolicy cellPolicy = zl.c(m5.g, false);
          int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
          CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
          Modifier cellMaterialized = hy0.E(composer, cellModifier);
          composer.startReusableNode();
          if (composer.getInserting()) {
            composer.createNode(nodeFactory);
          } else {
            composer.useNode();
          }
          vg2.i(composer, setPolicy, cellPolicy);
          vg2.i(composer, setLocals, cellLocals);
          e81.n(cellKeyHash, composer, setKeyHash, composer, applyKeyHash);
          vg2.i(composer, setModifier, cellMaterialized);
          // Each branch opens and closes its own group under a distinct key, so the slot layout
          // matches whichever branch ran.
          if (1 <= dayNumber && dayNumber <= currentMonth(currentMonth$delegate).lengthOfMonth()) {
            composer.startReplaceGroup(-1061430403);
            LocalDate day = currentMonth(currentMonth$delegate).atDay(dayNumber);
            List dayPosters = (List) taggedPosters.get(day);
            if (dayPosters == null) {
              dayPosters = emptyList;
            }
            boolean isToday = day.equals(today);
            boolean isSelected = day.equals(currentSelectedDate(selectedDate$delegate));
            // Keyed on the day, so moving to another month gives each cell a fresh action for its
            // new date.
            boolean dayChanged = composer.changedInstance(day);
            Object dayClick = composer.rememberedValue();
            if (dayChanged || dayClick == empty) {
              dayClick = new c4(12, day, selectedDate$delegate);
              composer.updateRememberedValue(dayClick);
            }
            DayCell(day, dayPosters, isToday, isSelected, (Function0) dayClick, composer, 0);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1061222827);
            composer.endReplaceGroup();
          }
          composer.endNode();
        }
        composer.endReplaceGroup();
        composer.endNode();
        weekIndex++;
      }
      composer.endReplaceGroup();
      composer.endNode();
      LocalDate selected = currentSelectedDate(selectedDate$delegate);
      // The detail list shows only for a selected day. Days outside the shown month can stay
      // selected after navigation.
      if (selected != null) {
        composer.startReplaceGroup(-353029482);
        List dayPosters = (List) taggedPosters.get(selected);
        if (dayPosters == null) {
          dayPosters = emptyList;
        }
        // Pattern gives day number, full month name and full weekday name in the app locale.
        String heading = selected.format(DateTimeFormatter.ofPattern("d MMMM, EEEE", locale));
        vo2.b(heading, null, RentavelColors.INSTANCE.getText_0d7_KjU(), 0L, null, xj0.l, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, ((Typography) composer.consume(jt2.a)).getTitleMedium(), composer, 1572864, 0, 131002);
        // An empty day shows the message and icon instead of rows.
        if (dayPosters.isEmpty()) {
          composer.startReplaceGroup(-352656335);
          ImageVector eventBusy = u30.d;
          // Built only when a selected day has no posters, then cached in a static field.
          if (eventBusy == null) {
            iu0 builder = new iu0("Rounded.EventBusy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int defaultFill = xu2.a;
            fg2 fill = new fg2(wr.b);
            q22 path = new q22(14);
            path.u(9.84F, 16.47F);
            path.t(1.91F, -1.91F);
            path.t(1.91F, 1.91F);
            path.m(0.29F, 0.29F, 0.77F, 0.29F, 1.06F, 0.0F);
            path.m(0.29F, -0.29F, 0.29F, -0.77F, 0.0F, -1.06F);
            path.t(-1.91F, -1.91F);
            path.t(1.91F, -1.91F);
            path.m(0.29F, -0.29F, 0.29F, -0.77F, 0.0F, -1.06F);
            path.m(-0.29F, -0.29F, -0.77F, -0.29F, -1.06F, 0.0F);
            path.t(-1.91F, 1.91F);
            path.t(-1.91F, -1.91F);
            path.m(-0.29F, -0.29F, -0.77F, -0.29F, -1.06F, 0.0F);
            path.m(-0.29F, 0.29F, -0.29F, 0.77F, 0.0F, 1.06F);
            path.t(1.91F, 1.91F);
            path.t(-1.91F, 1.91F);
            path.m(-0.29F, 0.29F, -0.29F, 0.77F, 0.0F, 1.06F);
            path.m(0.29F, 0.29F, 0.77F, 0.29F, 1.06F, 0.0F);
            path.j();
            path.u(19.0F, 3.0F);
            path.q(-1.0F);
            path.s(18.0F, 2.0F);
            path.m(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.x(-1.0F, 0.45F, -1.0F, 1.0F);
            path.G(1.0F);
            path.s(8.0F, 3.0F);
            path.s(8.0F, 2.0F);
            path.m(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
            path.x(-1.0F, 0.45F, -1.0F, 1.0F);
            path.G(1.0F);
            path.s(5.0F, 3.0F);
            path.m(-1.11F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.s(3.0F, 19.0F);
            path.m(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
            path.q(14.0F);
            path.m(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.s(21.0F, 5.0F);
            path.m(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            e81.q(path, 18.0F, 19.0F, 6.0F, 19.0F);
            path.m(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.s(5.0F, 8.0F);
            path.q(14.0F);
            path.G(10.0F);
            path.m(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.j();
            iu0.a(builder, (ArrayList) path.g, fill);
            eventBusy = builder.b();
            u30.d = eventBusy;
          }
          CommonComponentsKt.EmptyState("Bu g\u00fcn i\u00e7in bir yay\u0131n yok.", eventBusy, composer, 6, 0);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(-352547370);
          for (PosterCardData poster : (List<PosterCardData>) dayPosters) {
            // True when the onPosterClick slot reports a change. The per-poster action is then
            // rebuilt even if the poster is equal.
            boolean clickChanged = ($dirty & 0x70) == 32;
            boolean invalidClick = composer.changedInstance(poster) | clickChanged;
            Object posterClick = composer.rememberedValue();
            if (invalidClick || posterClick == empty) {
              posterClick = new mo(onPosterClick, poster, 0);
              composer.updateRememberedValue(posterClick);
            }
            DayItemRow(poster, (Function0) posterClick, composer, PosterCardData.$stable);
          }
          composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-352442311);
        composer.endReplaceGroup();
      }
      zl.a(dd2.f(emptyModifier, 24.0F), composer, 6);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    // If recomposition is needed later, this function is re-entered with the same arguments.
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new r4(myList, onPosterClick, $changed, 1));
    }
  }

  /**
   * The month shown in the grid. Read through the state so a change triggers recomposition.
   */
  private static final YearMonth currentMonth(fh1 $currentMonth$delegate) {
    return (YearMonth) $currentMonth$delegate.getValue();
  }

  private static final void setCurrentMonth(fh1 $currentMonth$delegate, YearMonth yearMonth) {
    $currentMonth$delegate.setValue(yearMonth);
  }

  private static final LocalDate currentSelectedDate(fh1 $selectedDate$delegate) {
    return (LocalDate) $selectedDate$delegate.getValue();
  }

  private static final void setSelectedDate(fh1 $selectedDate$delegate, LocalDate localDate) {
    $selectedDate$delegate.setValue(localDate);
  }

  /**
   * minusMonths rolls the year, so January goes to December of the year before.
   */
  private static final Unit previousMonthAction(fh1 $currentMonth$delegate) {
    setCurrentMonth($currentMonth$delegate, currentMonth($currentMonth$delegate).minusMonths(1L));
    return Unit.INSTANCE;
  }

  /**
   * The month is set before the date, so the grid always shows the month holding the new
   * selection.
   */
  private static final Unit selectDateAndMonthAction(LocalDate date, fh1 $currentMonth$delegate, fh1 $selectedDate$delegate) {
    setCurrentMonth($currentMonth$delegate, YearMonth.from(date));
    setSelectedDate($selectedDate$delegate, date);
    return Unit.INSTANCE;
  }

  /**
   * plusMonths rolls the year, so December goes to January of the year after.
   */
  private static final Unit nextMonthAction(fh1 $currentMonth$delegate) {
    setCurrentMonth($currentMonth$delegate, currentMonth($currentMonth$delegate).plusMonths(1L));
    return Unit.INSTANCE;
  }

  private static final Unit selectDateAction(LocalDate date, fh1 $selectedDate$delegate) {
    setSelectedDate($selectedDate$delegate, date);
    return Unit.INSTANCE;
  }

  private static final Unit invokePosterClickAction(Function1 $onPosterClick, PosterCardData poster) {
    $onPosterClick.invoke(poster);
    return Unit.INSTANCE;
  }

  private static final Unit renderCalendarMonthWithFlags(List myList, Function1 onPosterClick, int $changed, Composer composer, int ignored) {
    // The low bit is set on the caller's flags before e40.H adapts them for the re-entry.
    CalendarMonthView(myList, onPosterClick, composer, e40.H($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * One grid cell: day number, optional poster image, today/selected border, and a "+N" badge when
   * the day has more than one poster.
   */
  private static final void DayCell(LocalDate date, List<PosterCardData> posters, boolean isToday, boolean isSelected,
      Function0 onClick, Composer $composer, int $changed) {
    ComposerImpl composer = (ComposerImpl) $composer;
    composer.startRestartGroup(1787963392);
    int $dirty;
    if (($changed & 6) == 0) {
      $dirty = (composer.changedInstance(date) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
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
    // 9362 is all five slots reporting "same" (2 + 16 + 128 + 1024 + 8192). Any other value runs
    // the body.
    if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
      RoundedCornerShape cellShape = v22.a(10.0F);
      Modifier fillSize = dd2.c;
      Modifier clipped = hy0.o(fillSize, cellShape);
      RentavelColors colors = RentavelColors.INSTANCE;
      long background = isSelected ? wr.c(0.16F, colors.getAccent_0d7_KjU()) : wr.c(0.6F, colors.getBackground_0d7_KjU());
      Shape rectangleShape = rr.p;
      Modifier withBackground = m10.m(clipped, background, rectangleShape);
      // The border is drawn only for a selected day or today. Selected wins over today when
      // choosing its colour.
      float borderWidth = !isSelected && !isToday ? 0.0F : 1.5F;
      long borderColor;
      if (isSelected) {
        borderColor = colors.getAccent_0d7_KjU();
      } else if (isToday) {
        borderColor = wr.c(0.6F, colors.getAccentBright_0d7_KjU());
      } else {
        borderColor = wr.f;
      }
      kl border = m10.b(borderWidth, borderColor);
      Modifier withBorder = pl.d(withBackground, border.a, border.b, cellShape);
      // The remembered click action is rebuilt only when the onClick slot reports a change.
      int clickChanged = ($dirty & 0xe000) == 16384 ? 1 : 0;
      Object clickAction = composer.rememberedValue();
      if (clickChanged != 0 || clickAction == yv.a) {
        clickAction = new lo(onClick, 2);
        composer.updateRememberedValue(clickAction);
      }
      Modifier clickable = e03.q(withBorder, false, null, (Function0) clickAction, 15);
      MeasurePolicy boxPolicy = zl.c(m5.g, false);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = hy0.E(composer, clickable);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(u11.U);
      } else {
        composer.useNode();
      }
      vg2.i(composer, m5.G, boxPolicy);
      vg2.i(composer, m5.F, locals);
      Integer keyHashValue = keyHash;
      vg2.i(composer, m5.H, keyHashValue);
      vg2.h(composer, m5.I);
      vg2.i(composer, m5.E, materialized);
      PosterCardData firstPoster = (PosterCardData) qr.V(posters);
      String posterUrl;
      if (firstPoster != null) {
        posterUrl = firstPoster.getPosterUrl();
      } else {
        posterUrl = null;
      }
      // A cell shows an image only when the picked poster has a URL. Otherwise the plain
      // background and normal text colour are used.
      if (posterUrl != null) {
        composer.startReplaceGroup(771901397);
        v10.a(posterUrl, null, fillSize, 0.75F, composer, 14156208, 3896);
        wr[] gradientColors = new wr[2];
        long shadeColor = wr.c(0.55F, wr.b);
        gradientColors[0] = new wr(shadeColor);
        long transparent = wr.f;
        gradientColors[1] = new wr(transparent);
        zl.a(m10.l(fillSize, oo1.k(rr.w(gradientColors), 0.0F, 14), null, 6), composer, 6);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(772277148);
        composer.endReplaceGroup();
      }
      String dayText = String.valueOf(date.getDayOfMonth());
      // Over an image the day number uses one fixed colour. Without one, today gets the bright
      // accent and other days the normal text colour.
      long textColor = posterUrl != null ? wr.c : isToday ? colors.getAccentBright_0d7_KjU() : colors.getText_0d7_KjU();
      FontWeight weight = isToday ? xj0.l : xj0.j;
      long fontSize = lg2.j(12);
      Modifier emptyModifier = je1.f;
      vo2.b(dayText, e03.U(emptyModifier, 5.0F, 3.0F, 0.0F, 0.0F, 12), textColor, fontSize, null, weight, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262056);
      // The badge counts posters beyond the one shown, so three posters give a count of 2. A
      // single poster shows no badge.
      if (posters.size() > 1) {
        composer.startReplaceGroup(772746550);
        String countText = a81.h(posters.size() - 1, "+");
        long badgeTextColor = wr.c;
        long badgeFontSize = lg2.j(9);
        FontWeight badgeWeight = xj0.l;
        Alignment topEnd = m5.o;
        vo2.b(countText,
            e03.S(m10.m(hy0.o(e03.Q(em.a.a(emptyModifier, topEnd), 3.0F), v22.a(999.0F)), colors.getAccent_0d7_KjU(),
                rectangleShape), 4.0F, 0.0F, 2),
            badgeTextColor, badgeFontSize, null, badgeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer, 1597824, 0, 262056);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(773192764);
        composer.endReplaceGroup();
      }
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      // Re-entry captures all five arguments and the caller's original flags.
      endRestartGroup.updateScope(new po(date, posters, isToday, isSelected, onClick, $changed));
    }
  }

  private static final Unit invokeDayCellAction(Function0 $onClick) {
    $onClick.invoke();
    return Unit.INSTANCE;
  }

  private static final Unit renderDayCellWithFlags(LocalDate date, List posters, boolean isToday, boolean isSelected,
      Function0 onClick, int $changed, Composer composer, int ignored) {
    DayCell(date, posters, isToday, isSelected, onClick, composer, e40.H($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * One row in the selected-day list: thumbnail, title with an optional subtitle, and a trailing
   * icon. Tapping anywhere on the row runs onClick.
   */
  private static final void DayItemRow(PosterCardData poster, Function0 onClick, Composer $composer, int $changed) {
    ComposerImpl composer = (ComposerImpl) $composer;
    composer.startRestartGroup(-1442188021);
    int $dirty;
    if (($changed & 6) == 0) {
      $dirty = ((($changed & 8) == 0 ? composer.changed(poster) : composer.changedInstance(poster)) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= composer.changedInstance(onClick) ? 32 : 16;
    }
    if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      Modifier emptyModifier = je1.f;
      Modifier clipped = hy0.o(dd2.d(emptyModifier, 1.0F), v22.a(18.0F));
      RentavelColors colors = RentavelColors.INSTANCE;
      long cardColor = colors.getCard_0d7_KjU();
      Shape rectangleShape = rr.p;
      Modifier withBackground = m10.m(clipped, cardColor, rectangleShape);
      kl border = e81.c(colors, 0.7F, 1.0F);
      RoundedCornerShape rowShape = v22.a(18.0F);
      Modifier withBorder = pl.d(withBackground, border.a, border.b, rowShape);
      int clickChanged = ($dirty & 0x70) == 32 ? 1 : 0;
      Object clickAction = composer.rememberedValue();
      if (clickChanged != 0 || clickAction == yv.a) {
        clickAction = new lo(onClick, 0);
        composer.updateRememberedValue(clickAction);
      }
      Modifier rowModifier = e03.Q(e03.q(withBorder, false, null, (Function0) clickAction, 15), 10.0F);
      Alignment.Vertical centerVertically = m5.q;
      MeasurePolicy rowPolicy = a32.a(new nf(12.0F, true, new h(3)), centerVertically, composer, 54);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = hy0.E(composer, rowModifier);
      composer.startReusableNode();
      boolean inserting = composer.getInserting();
      Function0 nodeFactory = u11.U;
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setPolicy = m5.G;
      vg2.i(composer, setPolicy, rowPolicy);
      Function2 setLocals = m5.F;
      vg2.i(composer, setLocals, locals);
      Integer keyHashValue = keyHash;
      Function2 setKeyHash = m5.H;
      vg2.i(composer, setKeyHash, keyHashValue);
      Function1 applyKeyHash = m5.I;
      vg2.h(composer, applyKeyHash);
      Function2 setModifier = m5.E;
      vg2.i(composer, setModifier, materialized);
      v10.a(poster.getPosterUrl(), I18n.INSTANCE.tx(poster.getTitle()),
          m10.m(hy0.o(dd2.f(dd2.p(emptyModifier, 48.0F), 68.0F), v22.a(10.0F)), wr.c(0.6F, colors.getBorder_0d7_KjU()),
              rectangleShape),
          0.0F, composer, 1572864, 4024);
      Modifier weightModifier = new LayoutWeightElement(1.0F, true);
      MeasurePolicy textColumnPolicy = ks.a(new nf(3.0F, true, new h(3)), m5.s, composer, 6);
      int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = hy0.E(composer, weightModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      vg2.i(composer, setPolicy, textColumnPolicy);
      vg2.i(composer, setLocals, columnLocals);
      e81.n(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
      vg2.i(composer, setModifier, columnMaterialized);
      String title = poster.getTitle();
      long textColor = colors.getText_0d7_KjU();
      FontWeight textWeight = xj0.k;
      ProvidableCompositionLocal typographyKey = jt2.a;
      I18nTextKt.Text__4IGK_g(title, null, textColor, 0L, null, textWeight, null, 0L, null, null, 0L, 2, false, 2, 0,
          null, ((Typography) composer.consume(typographyKey)).getBodyLarge(), composer, 196608, 3120, 55258);
      String subtitle = poster.getSubtitle();
      // A null subtitle takes a separate group key, so showing or hiding it keeps the slot layout
      // consistent.
      if (subtitle == null) {
        composer.startReplaceGroup(301441456);
      } else {
        composer.startReplaceGroup(301441457);
        I18nTextKt.Text__4IGK_g(subtitle, null, colors.getAccentBright_0d7_KjU(), 0L, null, textWeight, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyKey)).getLabelMedium(), composer, 196608, 0, 65498);
      }
      composer.endReplaceGroup();
      composer.endNode();
      pt0.a(rr.q(), null, null, colors.getTextDim_0d7_KjU(), composer, 48, 4);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new no(poster, onClick, $changed, 0));
    }
  }

  private static final Unit invokeDayItemAction(Function0 $onClick) {
    $onClick.invoke();
    return Unit.INSTANCE;
  }

  private static final Unit renderDayItemRowWithFlags(PosterCardData poster, Function0 onClick, int $changed, Composer composer,
      int ignored) {
    DayItemRow(poster, onClick, composer, e40.H($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * Round 38 dp button that draws the given icon and runs onClick when tapped.
   */
  private static final void NavArrow(ImageVector icon, Function0 onClick, Composer $composer, int $changed) {
    ComposerImpl composer = (ComposerImpl) $composer;
    composer.startRestartGroup(2027598775);
    int $dirty;
    if (($changed & 6) == 0) {
      $dirty = (composer.changed(icon) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      $dirty |= composer.changedInstance(onClick) ? 32 : 16;
    }
    if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      Modifier clipped = hy0.o(dd2.l(je1.f, 38.0F), v22.a);
      RentavelColors colors = RentavelColors.INSTANCE;
      Modifier withBackground = m10.m(clipped, colors.getBackground_0d7_KjU(), rr.p);
      int clickChanged = ($dirty & 0x70) == 32 ? 1 : 0;
      Object clickAction = composer.rememberedValue();
      if (clickChanged != 0 || clickAction == yv.a) {
        clickAction = new lo(onClick, 1);
        composer.updateRememberedValue(clickAction);
      }
      Modifier clickable = e03.q(withBackground, false, null, (Function0) clickAction, 15);
      MeasurePolicy boxPolicy = zl.c(m5.k, false);
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier materialized = hy0.E(composer, clickable);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(u11.U);
      } else {
        composer.useNode();
      }
      vg2.i(composer, m5.G, boxPolicy);
      vg2.i(composer, m5.F, locals);
      Integer keyHashValue = keyHash;
      vg2.i(composer, m5.H, keyHashValue);
      vg2.h(composer, m5.I);
      vg2.i(composer, m5.E, materialized);
      // The icon's change slot is passed through so the icon call can skip when the icon is
      // unchanged.
      pt0.a(icon, null, null, colors.getText_0d7_KjU(), composer, $dirty & 0xe | 0x30, 4);
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new oo($changed, 0, icon, onClick));
    }
  }

  private static final Unit invokeNavArrowAction(Function0 $onClick) {
    $onClick.invoke();
    return Unit.INSTANCE;
  }

  private static final Unit renderNavArrowWithFlags(ImageVector icon, Function0 onClick, int $changed, Composer composer, int ignored) {
    NavArrow(icon, onClick, composer, e40.H($changed | 1));
    return Unit.INSTANCE;
  }

  /**
   * The public methods a to l only forward to the private actions and re-entry helpers above.
   */
  public static Unit a(Function0 $onClick) {
    return invokeDayCellAction($onClick);
  }

  public static Unit b(LocalDate date, fh1 $currentMonth$delegate, fh1 $selectedDate$delegate) {
    return selectDateAndMonthAction(date, $currentMonth$delegate, $selectedDate$delegate);
  }

  public static Unit c(Function0 $onClick) {
    return invokeDayItemAction($onClick);
  }

  public static Unit d(fh1 $currentMonth$delegate) {
    return previousMonthAction($currentMonth$delegate);
  }

  public static Unit e(PosterCardData poster, Function0 $onClick, int $changed, Composer composer, int ignored) {
    return renderDayItemRowWithFlags(poster, $onClick, $changed, composer, ignored);
  }

  public static Unit f(List myList, Function1 onPosterClick, int $changed, Composer composer, int ignored) {
    return renderCalendarMonthWithFlags(myList, onPosterClick, $changed, composer, ignored);
  }

  public static Unit g(ImageVector icon, Function0 $onClick, int $changed, Composer composer, int ignored) {
    return renderNavArrowWithFlags(icon, $onClick, $changed, composer, ignored);
  }

  public static Unit h(Function0 $onClick) {
    return invokeNavArrowAction($onClick);
  }

  public static Unit i(LocalDate date, List posters, boolean isToday, boolean isSelected, Function0 onClick, int $changed,
      Composer composer, int ignored) {
    return renderDayCellWithFlags(date, posters, isToday, isSelected, onClick, $changed, composer, ignored);
  }

  public static Unit j(fh1 $currentMonth$delegate) {
    return nextMonthAction($currentMonth$delegate);
  }

  public static Unit k(Function1 $onPosterClick, PosterCardData poster) {
    return invokePosterClickAction($onPosterClick, poster);
  }

  public static Unit l(LocalDate date, fh1 $selectedDate$delegate) {
    return selectDateAction(date, $selectedDate$delegate);
  }
}
