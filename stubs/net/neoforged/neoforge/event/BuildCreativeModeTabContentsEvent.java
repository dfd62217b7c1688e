// Plain stand-in.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent extends net.neoforged.bus.api.Event {
    private final CreativeModeTabs tabKey;
    private final ArrayList<Item> parentEntries = new ArrayList<>();
    /**
     * Built from the tab key alone, unlike the game's event.
     */
    public BuildCreativeModeTabContentsEvent(CreativeModeTabs tabKey) { this.tabKey = tabKey; }
    public CreativeModeTabs getTabKey() { return tabKey; }
    public void accept(Item item) { parentEntries.add(item); }
    public ArrayList<Item> getParentEntries() { return parentEntries; }
}
