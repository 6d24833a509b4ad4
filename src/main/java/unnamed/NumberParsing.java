/*
 * Parses integers like Integer.parseInt and Long.parseLong, but returns null instead of throwing
 * for empty text, a lone sign, a non-digit or an out-of-range value; throwInvalidNumber is the
 * throwing counterpart. Both parsers build the value as a negative running total, check it against
 * the limit before each multiply and subtract, and negate it at the end unless a '-' was read.
 */
package unnamed;

public abstract class NumberParsing extends BaseParser {

    /**
     * Always throws a NumberFormatException that quotes the input.
     */
    public static final void throwInvalidNumber(String input) {
        throw new NumberFormatException("Invalid number format: '" + input + "'");
    }

    /**
     * MailUiUtils.checkRadix validates radix before any input is read.
     */
    public static Integer parseIntWithRadix(int radix, String input) {
        MailUiUtils.checkRadix(radix);
        int length = input.length();
        if (length == 0) {
            return null;
        } else {
            int result = 0;
            char first = input.charAt(0);
            // Lowest allowed total: -Integer.MAX_VALUE for positive results, widened to
            // Integer.MIN_VALUE after a '-'.
            int limit = -2147483647;
            int index;
            boolean negative;
            // Only characters below '0' are sign candidates; a lone sign, or any such character
            // other than '+' or '-', gives null.
            if (first < '0') {
                index = 1;
                if (length == 1) {
                    return null;
                }

                if (first != '+') {
                    if (first != '-') {
                        return null;
                    }

                    limit = Integer.MIN_VALUE;
                    negative = true;
                } else {
                    negative = false;
                }
            } else {
                negative = false;
                index = 0;
            }

            // Digits are accumulated as a negative value so that MIN_VALUE fits;
            // the bound starts at the one for the largest radix and is narrowed on demand.
            int limitBeforeMultiply = -59652323;

            while (index < length) {
                int digit = Character.digit(input.charAt(index), radix);
                if (digit < 0) {
                    return null;
                }

                // On the first crossing of the starting bound, the bound is recomputed as limit /
                // radix and checked again; crossing a bound that was already recomputed means the
                // next multiply would overflow.
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        return null;
                    }

                    limitBeforeMultiply = limit / radix;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }

                int shifted = result * radix;
                // Checks that shifted - digit stays at or above limit without computing an
                // overflowing subtraction. For "2147483648", nine digits give -214748364, shifted
                // is -2147483640 and limit + 8 is -2147483639, so the result is null. For
                // "-2147483648", limit + 8 is -2147483640, which is not lower, so the result is
                // Integer.MIN_VALUE.
                if (shifted < limit + digit) {
                    return null;
                }

                result = shifted - digit;
                ++index;
            }

            // Positive inputs were bounded by -MAX_VALUE, so negating them cannot overflow.
            if (negative) {
                return result;
            } else {
                return -result;
            }
        }
    }

    /**
     * Decimal shortcut with the same null cases.
     */
    public static Integer parseInt(String input) {
        return parseIntWithRadix(10, input);
    }

    /**
     * Decimal long version of parseIntWithRadix with the same null cases; "9223372036854775808"
     * gives null, while "-9223372036854775808" gives Long.MIN_VALUE.
     */
    public static Long parseLong(String input) {
        MailUiUtils.checkRadix(10);
        int length = input.length();
        if (length == 0) {
            return null;
        } else {
            int index = 0;
            char first = input.charAt(0);
            long limit = -9223372036854775807L;
            boolean negative;
            // Here negative is set for any leading character below '0' and cleared again only for
            // '+'.
            if (first < '0') {
                negative = true;
                if (length == 1) {
                    return null;
                }

                if (first != '+') {
                    if (first != '-') {
                        return null;
                    }

                    limit = Long.MIN_VALUE;
                    index = 1;
                } else {
                    negative = false;
                    index = 1;
                }
            } else {
                negative = false;
            }

            // Same negative accumulation as parseIntWithRadix, for radix 10.
            long result = 0L;
            long limitBeforeMultiply = -256204778801521550L;

            while (index < length) {
                int digit = Character.digit(input.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }

                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -256204778801521550L) {
                        return null;
                    }

                    limitBeforeMultiply = limit / 10L;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }

                long shifted = result * 10L;
                long digitValue = digit;
                // Same overflow-free bound check as the int version, with the digit widened to
                // long first.
                if (shifted < limit + digitValue) {
                    return null;
                }

                result = shifted - digitValue;
                ++index;
            }

            if (negative) {
                return result;
            } else {
                return -result;
            }
        }
    }
}
