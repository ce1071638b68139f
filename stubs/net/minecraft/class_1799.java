// Stand-in for Minecraft 1.21.11's ItemStack (class_1799): an item, a count, data components and
// damage.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public int getMaxCount() {
        // Only 1 or 64 here, by whether the stack can be damaged; the game reads each item's max
        // stack size component.
        return method_7936() > 0 ? 1 : 64;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public void method_57008(int amount, class_1309 entity) {
        if (!isCreative(entity)) {
            method_7934(amount);
        }
    }

    public class_1799 method_46651(int count) {
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.components.putAll(components);
        return copy;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return !method_7960() && tag.contains(class_7923.field_41178.getId(item));
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<T> type, T value) {
        return (T) components.put(type, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<T> type) {
        return (T) components.remove(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<T> type) {
        return (T) components.get(type);
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    public int method_7919() {
        return damage;
    }

    public void method_7974(int damage) {
        this.damage = Math.max(0, Math.min(damage, method_7936()));
    }

    public int method_7936() {
        return item == null ? 0 : item.getMaxDamage();
    }

    /** Wears the stack, unless a creative player holds it; at max damage it breaks. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        // Wears the stack on any world and ignores the slot, enchantments and the unbreakable
        // component; the game's ItemStack wears only on a server world, lets Unbreaking spare
        // points and reports the break for the slot.
        if (method_7936() <= 0 || isCreative(entity)) {
            return;
        }
        method_7974(damage + amount);
        if (damage >= method_7936()) {
            method_7934(1);
        }
    }

    private static boolean isCreative(class_1309 entity) {
        return entity instanceof class_1657 player && player.method_68878();
    }

    @Override
    public String toString() {
        if (method_7960()) {
            return "empty";
        }
        StringBuilder text = new StringBuilder(count + " " + class_7923.field_41178.getId(item));
        components.forEach((type, value) -> text.append(' ').append(class_7923.field_49658.getId(type)).append('=').append(value));
        return method_7936() > 0 ? text + " damage " + damage + "/" + method_7936() : text.toString();
    }
}
