// Stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157810_ = new GameEvent("entity_place");
    private final String id;

    public GameEvent(String id) { this.id = id; }

    public String toString() { return "game event " + id; }
}
