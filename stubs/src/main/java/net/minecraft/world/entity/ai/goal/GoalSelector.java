// Stand-in for Minecraft's GoalSelector: stops and starts goals by priority and flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();
    private final Set<Goal> running = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) { goals.add(Map.entry(priority, goal)); goals.sort(Map.Entry.comparingByKey()); }

    /**
     * A running goal's per-tick update is never called, and a higher-priority goal never takes
     * over a flag, unlike Minecraft's selector.
     */
    public void tick() {
        for (Map.Entry<Integer, Goal> entry : goals) {
            Goal goal = entry.getValue();
            if (running.contains(goal) && !goal.m_8045_()) { running.remove(goal); goal.m_8041_(); }
        }
        for (Map.Entry<Integer, Goal> entry : goals) {
            Goal goal = entry.getValue();
            if (!running.contains(goal) && running.stream().allMatch(r -> Collections.disjoint(r.flags, goal.flags)) && goal.m_8036_()) { running.add(goal); goal.m_8056_(); }
        }
    }
}
