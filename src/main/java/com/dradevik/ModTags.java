package com.dradevik;

import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Tag keys only. Membership comes from data files under these ids.
 */
public final class ModTags {

    /** Blocks that tobacco can be rolled on. */
    public static final class_6862<class_2248> ROLLING_TRAYS =
            class_6862.method_40092(class_7924.field_41254, class_2960.method_60655(DradevikMod.MOD_ID, "rolling_trays"));

    /** Blocks that accept butts as an ashtray. */
    public static final class_6862<class_2248> ASHTRAYS =
            class_6862.method_40092(class_7924.field_41254, class_2960.method_60655(DradevikMod.MOD_ID, "ashtrays"));

    /** Items that roll tobacco into cigarettes. */
    public static final class_6862<class_1792> ROLLING_PAPERS =
            class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(DradevikMod.MOD_ID, "rolling_papers"));

    /** Wraps that roll tobacco into cigarillos. */
    public static final class_6862<class_1792> WRAPS =
            class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(DradevikMod.MOD_ID, "wraps"));

    /** Items that can be disposed of in an ashtray. */
    public static final class_6862<class_1792> ASHTRAY_DISPOSABLES =
            class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(DradevikMod.MOD_ID, "ashtray_disposables"));

    /**
     * Holds constants only; never instantiated.
     */
    private ModTags() {
    }
}
