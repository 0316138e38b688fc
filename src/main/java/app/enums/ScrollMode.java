/*
 * The declaration order fixes the ordinals: 0 is right to left, 1 is left to right and 2 is none.
 */
package app.enums;

/** Direction of the banner text. LedActivity passes ordinal() as its int extra. */
public enum ScrollMode {
    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT,
    NONE
}
