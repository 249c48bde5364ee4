/*
 * Three values for a rotation direction: right to left, left to right, or NONE.
 */
package `in`.caldevex.neolite.common.payloads

enum class RotationDirection {
    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT,
    NONE
}
