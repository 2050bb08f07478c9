package dev.talvoto.stylesniffer.api;

import jakarta.annotation.Nullable;

import java.util.Collections;
import java.util.Set;

import lombok.NonNull;

/**
 * A casing style that input values can be matched against.
 */
public interface CaseStyle {

    /**
     * Checks if the {@code value} matches the {@link CaseStyle} of this {@link CaseStyle}.
     * 
     * @param value that will be checked if it matches the {@link CaseStyle} of this
     * @return {@code true} iff the {@code value} matches the {@link CaseStyle} of this
     */
    boolean matches(@NonNull String value);

    /**
     * The name of this {@link CaseStyle}.
     * For built-in casings this is usually the upper case representation of the {@link CaseStyle} with
     * words separated with {@code _}.
     * 
     * <p>External styles can return any name of their choice.
     * 
     * 
     * @return the name of the {@link CaseStyle}.
     */
    String getName();

    /**
     * Returns a {@link Set} of all valid variants of this {@link CaseStyle}.
     * By default it only returns a unmodifiable singleton set
     * containing {@link #getName() getName()}.
     * 
     * <p>This is mainly used to match names like "small camel case" with {@code SMALL_CAMEL_CASE} etc.
     * Therefore, a minimal implementation may return an empty {@link Set}.
     * 
     * @return unmodifiable {@link Set} containing available variants of this {@link CaseStyle}
     */
    default Set<String> getVariantNames() {
        // Set.of rejects null, so an implementation relying on this default must never return null
        // from getName(), or this call throws NullPointerException. The set from Set.of already
        // cannot be modified, and the wrapper keeps it that way. Overriding getVariantNames() is
        // the way to offer extra spellings for name lookups.
        return Collections.unmodifiableSet(Set.of(getName()));
    }

    /**
     * Check if both {@link CaseStyle}s are equal based on their {@link #getName()}.
     * 
     * <p>It is <b>strongly recommended</b> to override {@link #equals(Object) equals} and
     * {@link #hashCode() hashCode} for efficient comparison with external CaseStyles.
     * 
     * @see Object#equals(Object)
     */
    @Override
    boolean equals(@Nullable Object obj);
}
