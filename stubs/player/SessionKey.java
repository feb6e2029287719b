/*
 * Stand-in for a player listener's event key (renamed package "player"): the object the event
 * senders synchronise on before sending; it carries no data of its own.
 */
package player;

public class SessionKey {
}
