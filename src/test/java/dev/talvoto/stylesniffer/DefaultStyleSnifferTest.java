/*
 * Checks DefaultStyleSniffer against the built-in styles and a small regex-backed External style.
 * The tests cover first-match order, whole-value matching, lookup by name and variant, the
 * supported-name sets, null and empty input, and rejection of reused names.
 */
package dev.talvoto.stylesniffer;

import static dev.talvoto.stylesniffer.StyleMatcher.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.talvoto.stylesniffer.api.CaseStyle;
import dev.talvoto.stylesniffer.api.exception.StyleSnifferException;

import java.util.Set;

import org.junit.jupiter.api.Test;

class DefaultStyleSnifferTest {

    private final StyleSniffer sniffer = new DefaultStyleSniffer();

    record External(String name, String regex) implements CaseStyle {
        public boolean matches(String value) {
            // String.matches tests the whole value, like the built-ins.
            return value.matches(regex);
        }

        public String getName() {
            return name;
        }
    }

    @Test
    void guessesStyle() {
        assertEquals(SMALL_CAMEL_CASE, sniffer.getCaseStyle("fooBar").get());
    }

    @Test
    void guessesStyleByVariant() {
        // The spaces defeat every pattern, so only the variant lookup finds the style.
        assertTrue(sniffer.getCaseStyle("small camel case").isEmpty());
        assertEquals(SMALL_CAMEL_CASE, sniffer.getCaseStyleWithVariantOrName("small camel case").get());
    }

    @Test
    void listsNames() {
        assertEquals(Set.of("UPPER_SNAKE_CASE", "SMALL_CAMEL_CASE", "BIG_CAMEL_CASE", "SMALL_SNAKE_CASE",
                "BIG_SNAKE_CASE"), sniffer.getSupportedCaseStyles());
    }

    @Test
    void listsNamesAndVariants() {
        Set<String> names = sniffer.getSupportedCaseStylesIncludingVariants();
        // Five built-ins, each giving its name and one lowercase spaced variant, with none shared.
        assertEquals(10, names.size());
        assertTrue(names.containsAll(Set.of("BIG_SNAKE_CASE", "big snake case")));
    }

    @Test
    void triesExternalStyleAfterBuiltIns() {
        CaseStyle kebab = new External("KEBAB_CASE", "[a-z]+(-[a-z]+)*");
        StyleSniffer withKebab = new DefaultStyleSniffer(kebab);
        // The hyphen fits no built-in, so the external style is the first match. "foo" also fits
        // SMALL_SNAKE_CASE and kebab, but SMALL_CAMEL_CASE comes first.
        assertEquals(kebab, withKebab.getCaseStyle("foo-bar").get());
        assertEquals(SMALL_CAMEL_CASE, withKebab.getCaseStyle("foo").get());
        // "KEBAB_CASE" fits UPPER_SNAKE_CASE and BIG_SNAKE_CASE, so the name lookup picks the
        // external style.
        assertEquals(kebab, withKebab.getCaseStyleWithVariantOrName("KEBAB_CASE").get());
        assertTrue(withKebab.getSupportedCaseStyles().contains("KEBAB_CASE"));
        assertTrue(withKebab.getSupportedCaseStylesIncludingVariants().contains("KEBAB_CASE"));
    }

    @Test
    void matchesWholeValueInOrder() {
        assertEquals(UPPER_SNAKE_CASE, sniffer.getCaseStyle("FOO").get());
        assertEquals(SMALL_CAMEL_CASE, sniffer.getCaseStyle("foo").get());
        assertEquals(BIG_CAMEL_CASE, sniffer.getCaseStyle("FooBar").get());
        assertEquals(SMALL_SNAKE_CASE, sniffer.getCaseStyle("foo_bar").get());
        assertEquals(BIG_SNAKE_CASE, sniffer.getCaseStyle("Foo_Bar").get());
        // Each value fails every pattern: a capital after an underscore, a trailing underscore, a
        // lowercase segment after a capital start, or a space.
        for (String nearMiss : new String[] {"foo_Bar", "fooBar_", "Foo_bar", "foo bar"}) {
            assertTrue(sniffer.getCaseStyle(nearMiss).isEmpty(), nearMiss);
        }
    }

    @Test
    void settlesAmbiguityByName() {
        assertEquals(BIG_SNAKE_CASE, sniffer.getCaseStyleWithVariantOrName("BIG_SNAKE_CASE").get());
        // The value fits UPPER_SNAKE_CASE and BIG_SNAKE_CASE but names neither, so the first match
        // is kept.
        assertEquals(UPPER_SNAKE_CASE, sniffer.getCaseStyleWithVariantOrName("ANY_BORING_NAME").get());
        StyleSniffer withName = new DefaultStyleSniffer(new External("foo_bar", "-"));
        // "foo_bar" fits only SMALL_SNAKE_CASE, since the external pattern fits just "-". That
        // single match returns before the external style's name is considered.
        assertEquals(SMALL_SNAKE_CASE, withName.getCaseStyleWithVariantOrName("foo_bar").get());
    }

    @Test
    void givesEmptyForNullAndBlank() {
        assertTrue(sniffer.getCaseStyle(null).isEmpty());
        // No pattern matches the empty string, and no name or variant equals it.
        assertTrue(sniffer.getCaseStyle("").isEmpty());
        assertTrue(sniffer.getCaseStyleWithVariantOrName(null).isEmpty());
        assertTrue(sniffer.getCaseStyleWithVariantOrName("").isEmpty());
    }

    @Test
    void refusesTakenName() {
        CaseStyle external = new External("SMALL_CAMEL_CASE", "x");
        // The constructor fails at the reused name, and the message carries that name.
        assertTrue(assertThrows(StyleSnifferException.class, () -> new DefaultStyleSniffer(external))
                .getMessage().contains("SMALL_CAMEL_CASE"));
    }
}
