package playerfactory;

import manager.PlayerManager;

public final class PlayerFactory {
    /** The player manager the players create; DefaultPlayerManager when unset. */
    public static Class<? extends PlayerManager> playerManagerClass;
}
