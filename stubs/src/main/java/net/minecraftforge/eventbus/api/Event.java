// Stand-in: see README.
package net.minecraftforge.eventbus.api;

/**
 * No cancel or result state, unlike Forge's Event.
 */
public class Event {
}
