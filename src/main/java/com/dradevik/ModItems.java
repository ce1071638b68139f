/*
 * Registers every mod item at class load: tobacco, seeds and the ashtray block item (both tied to
 * ModBlocks), two butts, a lighter, and six smoke items that differ only by SmokeItem.Kind. Smoke
 * durability comes from the kind's burnTime through smoke(). buttFor maps a kind back to the item
 * left after smoking. All items go through one register helper, which attaches the key to the
 * properties before the factory builds the item.
 */
package com.dradevik;

import com.dradevik.item.ButtItem;
import com.dradevik.item.LighterItem;
import com.dradevik.item.SmokeItem;

import java.util.function.Function;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/** Item registrations. */
public final class ModItems {

    /**
     * Static fields register in textual order. The seed and ashtray block items below read
     * ModBlocks fields, and those are already set because the initializer loads ModBlocks before
     * this class.
     */
    public static final class_1792 TOBACCO = register("tobacco", class_1792::new, new class_1792.class_1793());

    // Seeds that plant the tobacco crop.
    public static final class_1792 TOBACCO_SEEDS = register("tobacco_seeds",
            props -> new class_1747(ModBlocks.TOBACCO_CROP, props),
            new class_1792.class_1793().method_63687());

    /**
     * Both butts are plain ButtItem instances; the ashtray handler in ModCompat recognises a butt
     * by that class, not by these fields.
     */
    public static final class_1792 CIGARETTE_BUTT = register("cigarette_butt", ButtItem::new, new class_1792.class_1793());
    public static final class_1792 CIGAR_BUTT = register("cigar_butt", ButtItem::new, new class_1792.class_1793());

    // Lighter with 96 durability.
    public static final class_1792 LIGHTER = register("lighter", LighterItem::new,
            new class_1792.class_1793().method_7895(96));

    /**
     * Each smoke's durability (method_7895, as used for the lighter's 96) is its kind's burnTime,
     * so a kind with a longer burn time gives a longer-lasting item.
     */
    public static final class_1792 CIGARETTE = smoke("cigarette", SmokeItem.Kind.CIGARETTE);
    public static final class_1792 MENTHOL_CIGARETTE = smoke("menthol_cigarette", SmokeItem.Kind.MENTHOL);
    public static final class_1792 CIGARILLO = smoke("cigarillo", SmokeItem.Kind.CIGARILLO);
    public static final class_1792 CIGAR = smoke("cigar", SmokeItem.Kind.CIGAR);
    public static final class_1792 PREMIUM_CIGAR = smoke("premium_cigar", SmokeItem.Kind.PREMIUM_CIGAR);
    public static final class_1792 PIPE = smoke("pipe", SmokeItem.Kind.PIPE);

    // Block-item form of the ashtray.
    public static final class_1792 ASHTRAY = register("ashtray", props -> new class_1747(ModBlocks.ASHTRAY, props),
            new class_1792.class_1793().method_63685());

    /** The butt item left by each kind. */
    public static class_1792 buttFor(SmokeItem.Kind kind) {
        // The switch expression covers all six Kind values with no default, so a newly added Kind
        // fails to compile here until it is mapped.
        return switch (kind) {
            // For example, buttFor(MENTHOL) gives CIGARETTE_BUTT, and buttFor(PREMIUM_CIGAR) gives
            // CIGAR_BUTT.
            case CIGARETTE, MENTHOL -> CIGARETTE_BUTT;
            case CIGARILLO, CIGAR, PREMIUM_CIGAR -> CIGAR_BUTT;
            case PIPE -> ModItems.PIPE; // a pipe leaves no butt; it returns itself
        };
    }

    private static class_1792 smoke(String name, SmokeItem.Kind kind) {
        return register(name, props -> new SmokeItem(props, kind),
                new class_1792.class_1793().method_7895(kind.burnTime));
    }

    /**
     * The key is created first and passed into the properties through method_63686 before the
     * factory builds the item. This is the same order ModBlocks uses for blocks.
     */
    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> factory,
                                       class_1792.class_1793 props) {
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197,
                class_2960.method_60655(DradevikMod.MOD_ID, name));
        return class_2378.method_39197(class_7923.field_41178, key, factory.apply(props.method_63686(key)));
    }

    /**
     * Empty body; calling it just loads the class so the static registrations above run.
     */
    public static void init() {
    }
}
