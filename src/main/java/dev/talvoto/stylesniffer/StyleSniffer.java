package dev.talvoto.stylesniffer;

import dev.talvoto.stylesniffer.api.CaseStyle;

import jakarta.annotation.Nullable;

import java.util.Optional;
import java.util.Set;

/**
 * Entry point for guessing the casing style of a string. Both lookups accept null and report no
 * match as Optional.empty() instead of throwing, so callers must handle an empty result. The two
 * supported-style sets hold name strings, and the second adds each style's variant names to the
 * plain names.
 */
public interface StyleSniffer {

    /**
     * Tries to determin the {@link CaseStyle} of the provided {@code value}.
     * 
     * <p>
     * Note: matching might fail to determine the correct {@link CaseStyle} for short input values and
     * special cases of some matchers. Therefore the result may not be a 100% foolproof.
     * 
     * @param value the value used to match a {@link CaseStyle}
     * @return the {@link CaseStyle} of a matching {@link StyleMatcher} or {@link Optional#empty()}.
     */
    Optional<CaseStyle> getCaseStyle(@Nullable String value);

    /**
     * Tries to determin the {@link CaseStyle} of the provided {@code value}.
     * 
     * <p><b>Note:</b>
     * <ul>
     * <li>matching might fail to determine the correct {@link CaseStyle} for short input values and
     * special cases of some matchers.
     * Therefore the result may not be a 100% foolproof.</li>
     * <li>The {@code name} value will only be considered if the matchers result is ambiguous (eg a
     * String like "ANY_BORING_NAME" either matches {@code BIG_SNAKE_CASE} or {@code UPPER_SNAKE_CASE}
     * </ul>
     * 
     * @param value the value used for matching a {@link CaseStyle}
     * @return the {@link CaseStyle} of a matching {@link StyleMatcher} or {@link Optional#empty()}.
     */
    Optional<CaseStyle> getCaseStyleWithVariantOrName(@Nullable String value);

    /**
     * @return a {@link Set} containing all supported {@link CaseStyle}s <b>names</b>
     */
    Set<String> getSupportedCaseStyles();

    /**
     * @return a {@link Set} containing all supported {@link CaseStyle}s <b>names</b> and
     * <b>variants</b>.
     */
    Set<String> getSupportedCaseStylesIncludingVariants();

}
