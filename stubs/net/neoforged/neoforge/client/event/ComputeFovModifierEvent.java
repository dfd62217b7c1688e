// Plain stand-in.
package net.neoforged.neoforge.client.event;

public class ComputeFovModifierEvent extends net.neoforged.bus.api.Event {
    private float newFovModifier;
    public ComputeFovModifierEvent(float fovModifier) { newFovModifier = fovModifier; }
    public float getNewFovModifier() { return newFovModifier; }
    public void setNewFovModifier(float newFovModifier) { this.newFovModifier = newFovModifier; }
}
