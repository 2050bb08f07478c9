/*
 * Registers built-in and caller-supplied case styles under unique names in a fixed order, then
 * answers every query by filtering that registry. Matching tests styles in registry order, so when
 * several styles fit a value, that order decides which one wins. The name-aware lookup treats the
 * value as a style name or variant only when the value matches no style or more than one.
 */
package dev.talvoto.stylesniffer;

import dev.talvoto.stylesniffer.api.CaseStyle;
import dev.talvoto.stylesniffer.api.exception.StyleSnifferException;

import jakarta.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

/**
 * {@link StyleSniffer} that tries the built-in {@link StyleMatcher}s in their order, then the
 * external {@link CaseStyle}s in the order given.
 */
public class DefaultStyleSniffer implements StyleSniffer {

    /**
     * Keyed by getName. LinkedHashMap keeps registration order, built-ins first, and matching
     * tries styles in that order.
     */
    private final Map<String, CaseStyle> styles = new LinkedHashMap<>();

    /**
     * @param externalStyles the caller's own styles, tried after the built-in ones
     * @throws StyleSnifferException if a style's name is already taken
     */
    public DefaultStyleSniffer(CaseStyle... externalStyles) {
        Stream.concat(Stream.of(StyleMatcher.values()), Stream.of(externalStyles)).forEach(style -> {
            // putIfAbsent returns the style already holding the name, so a clash aborts
            // construction; an external style named "SMALL_CAMEL_CASE" is one example.
            if (styles.putIfAbsent(style.getName(), style) != null) {
                throw new StyleSnifferException("Case style name already taken: " + style.getName());
            }
        });
    }

    @Override
    public Optional<CaseStyle> getCaseStyle(@Nullable String value) {
        return value == null ? Optional.empty() : matching(value).findFirst();
    }

    @Override
    public Optional<CaseStyle> getCaseStyleWithVariantOrName(@Nullable String value) {
        if (value == null) {
            return Optional.empty();
        }
        List<CaseStyle> matches = matching(value).toList();
        // A single match is unambiguous, so name lookup is skipped; "fooBar" fits only
        // SMALL_CAMEL_CASE.
        if (matches.size() == 1) {
            return Optional.of(matches.get(0));
        }
        // With zero or several matches, a style whose name or variant equals the value wins,
        // otherwise the first match. "BIG_SNAKE_CASE" fits both UPPER_SNAKE_CASE and
        // BIG_SNAKE_CASE, yet resolves to BIG_SNAKE_CASE by name.
        return styles.values().stream()
                .filter(style -> value.equals(style.getName()) || style.getVariantNames().contains(value))
                .findFirst()
                .or(() -> matches.stream().findFirst());
    }

    @Override
    public Set<String> getSupportedCaseStyles() {
        // A fresh copy, so callers can change it without altering the registry.
        return new LinkedHashSet<>(styles.keySet());
    }

    @Override
    public Set<String> getSupportedCaseStylesIncludingVariants() {
        Set<String> names = getSupportedCaseStyles();
        // Added to that copy, where duplicate names collapse.
        styles.values().forEach(style -> names.addAll(style.getVariantNames()));
        return names;
    }

    private Stream<CaseStyle> matching(String value) {
        return styles.values().stream().filter(style -> style.matches(value));
    }
}
