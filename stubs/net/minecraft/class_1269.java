// Stand-in for Minecraft 1.21.11's ActionResult (class_1269).
package net.minecraft;

public enum class_1269 {
    /** PASS. */
    field_5811,
    /** SUCCESS. */
    field_5812,
    /** FAIL. */
    field_5814,
    /** CONSUME. */
    field_21466,
    /** PASS_TO_DEFAULT_BLOCK_ACTION. */
    field_52423;

    public boolean isAccepted() {
        return this == field_5812 || this == field_21466;
    }
}
