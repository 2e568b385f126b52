// Stand-in for Forge's RegisterEvent: fired once, when every DeferredRegister fills its registry.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {}
