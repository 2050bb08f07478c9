/*
 * Runs a default sniffer over each command-line argument, printing its first matching style and
 * the style chosen with name lookup, or "-" for none, then both supported-name sets.
 */
import dev.talvoto.stylesniffer.DefaultStyleSniffer;
import dev.talvoto.stylesniffer.StyleSniffer;
import dev.talvoto.stylesniffer.api.CaseStyle;

/** Prints the styles guessed for each argument, then the supported names. */
public class Example {

    public static void main(String[] args) {
        StyleSniffer sniffer = new DefaultStyleSniffer();
        for (String value : args) {
            System.out.println("\"" + value + "\": " + sniffer.getCaseStyle(value).map(CaseStyle::getName).orElse("-")
                    + ", by name: " + sniffer.getCaseStyleWithVariantOrName(value).map(CaseStyle::getName).orElse("-"));
        }
        System.out.println(sniffer.getSupportedCaseStyles());
        // This set adds each style's variant names to the plain names above.
        System.out.println(sniffer.getSupportedCaseStylesIncludingVariants());
    }
}
