/*
 * Turns parsed and resolved media info into single display strings, and exposes a fixed map from
 * source keys to display names. formatParsed returns "-" for null and labels anything that is not
 * an episode as a film. formatResolved returns null when there is no usable title, so callers can
 * tell a missing label apart from an empty one.
 */
package com.rentavel.mobile.network;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;

import unnamed.EqualityHelper;
import unnamed.MapBuilders;
import unnamed.StringConcat;
import unnamed.StringFormatting;
import unnamed.StringSearch;

public final class DashboardModelsKt {
    /**
     * Keys are raw source identifiers; looking up a key not in the map returns null from Map.get.
     */
    private static final Map<String, String> SOURCE_LABELS = MapBuilders.mapOfPairs(new Pair("chrome", "Chrome"), new Pair("vlc", "VLC"), new Pair("mpc", "MPC-HC"), new Pair("desktop_generic", "Masaüstü"), new Pair("mobile", "Mobil"));

    public static final String formatParsed(ParsedInfo info) {
        if (info == null) {
            return "-";
        }
        // Any media type other than "episode" takes the film suffix, and season and episode are
        // then ignored.
        if (!EqualityHelper.areEqual(info.getMediaType(), "episode")) {
            return StringConcat.concat(info.getTitle(), " (Film)");
        }
        Number season = info.getSeason();
        String seasonLabel = "";
        if (season != null) {
            seasonLabel = StringFormatting.prefix("S", StringSearch.padStart(2, String.valueOf(season.intValue())));
        }
        Number episode = info.getEpisode();
        String episodeLabel = "";
        if (episode != null) {
            episodeLabel = StringFormatting.prefix("E", StringSearch.padStart(2, String.valueOf(episode.intValue())));
        }
        // When both parts are empty, seLabel takes episodeLabel, which is also empty, so the title
        // comes back with nothing appended.
        String seLabel = (seasonLabel.length() > 0 || episodeLabel.length() > 0) ? StringConcat.concatAll(" ", seasonLabel, episodeLabel) : episodeLabel;
        return StringConcat.concat(info.getTitle(), seLabel);
    }

    public static final String formatResolved(ResolvedInfo info) {
        String seLabel = null;
        if (info == null) {
            return null;
        }
        if (info.getTitle() == null || StringSearch.isBlank(info.getTitle())) {
            return null;
        }
        Number year = info.getYear();
        String yearLabel = year != null ? StringFormatting.enclose(year.intValue(), " (", ")") : "";
        if (EqualityHelper.areEqual(info.getType(), "movie")) {
            return StringConcat.concat(info.getTitle(), yearLabel);
        }
        Integer season = info.getSeason();
        Integer episode = info.getEpisode();
        // The S/B label needs both numbers and is dropped if either is missing. For season 1 and
        // episode 5, the %02d pattern gives S01·B05.
        if (!(season == null || episode == null)) {
            seLabel = String.format("S%02d·B%02d", Arrays.copyOf(new Object[]{season, episode}, 2));
        }
        StringBuilder label = new StringBuilder();
        label.append(info.getTitle());
        label.append(yearLabel);
        if (seLabel != null) {
            label.append(" · ".concat(seLabel));
        }
        // Appended last, after the year and the episode code, and only when non-blank. Movies
        // never reach this line because of the earlier return.
        if (info.getEpisodeTitle() != null && !StringSearch.isBlank(info.getEpisodeTitle())) {
            label.append(" - " + info.getEpisodeTitle());
        }
        return label.toString();
    }

    public static final Map<String, String> getSOURCE_LABELS() {
        return SOURCE_LABELS;
    }
}
