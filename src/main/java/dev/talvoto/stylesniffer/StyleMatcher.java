/*
 * Built-in case styles, each a regex that must cover the whole value. Their declaration order,
 * through values(), is the order in which DefaultStyleSniffer registers and tries them.
 */
package dev.talvoto.stylesniffer;

import dev.talvoto.stylesniffer.api.CaseStyle;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import lombok.NonNull;

/**
 * The built-in {@link CaseStyle}s, in the order in which a {@link StyleSniffer} tries them.
 */
public enum StyleMatcher implements CaseStyle {
    /**
     * Coming first, it claims all-caps values like "FOO", which BIG_CAMEL_CASE and BIG_SNAKE_CASE
     * also match.
     */
    UPPER_SNAKE_CASE("[A-Z][A-Z0-9]*(_[A-Z0-9]+)*"),
    SMALL_CAMEL_CASE("[a-z][a-zA-Z0-9]*"),
    BIG_CAMEL_CASE("[A-Z][a-zA-Z0-9]*"),
    SMALL_SNAKE_CASE("[a-z][a-z0-9]*(_[a-z0-9]+)*"),
    BIG_SNAKE_CASE("[A-Z][a-zA-Z0-9]*(_[A-Z][a-zA-Z0-9]*)*");

    private final Pattern pattern;

    StyleMatcher(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    @Override
    public boolean matches(@NonNull String value) {
        // matches() needs the whole value, so "fooBar_" fails every style. Every pattern needs a
        // leading letter, so the empty string fails as well.
        return pattern.matcher(value).matches();
    }

    @Override
    public String getName() {
        return name();
    }

    @Override
    public Set<String> getVariantNames() {
        // BIG_SNAKE_CASE, for example, yields "BIG_SNAKE_CASE" and "big snake case".
        return Set.of(name(), name().toLowerCase(Locale.ROOT).replace('_', ' '));
    }
}
