// Stand-in for Minecraft 1.21.11's LivingEntityRenderer (class_922): fills a render state from the
// entity each frame.
package net.minecraft;

public class class_922 {
    /** updateRenderState. */
    public void method_62354(class_1309 entity, class_10042 state, float tickDelta) {
        // Only the age and a few biped fields are filled here; the game also sets yaw, pitch and
        // more.
        state.field_53328 = entity.field_6012 + tickDelta;
        if (state instanceof class_10034 biped) {
            biped.field_53414 = entity.method_6115();
            biped.field_53409 = entity.method_6058();
            biped.field_53407 = entity.method_6048();
            biped.field_55303 = entity.method_6068();
            class_1268 rightHand = entity.method_6068() == class_1306.field_6183 ? class_1268.field_5808 : class_1268.field_5810;
            biped.field_63601 = entity.method_5998(rightHand);
            biped.field_63602 = entity.method_5998(rightHand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808);
        }
    }
}
