// Stand-in for Minecraft 1.21.11's SubmitNodeCollector (class_11659): the draw queue; nothing is drawn here.
package net.minecraft;

public interface class_11659 {
}
