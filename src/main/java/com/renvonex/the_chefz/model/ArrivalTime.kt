package com.renvonex.the_chefz.model

import java.io.Serializable

/**
 * When the order should arrive. NOW carries no time; LATER carries the picked date-time (ISO
 * text), set by whoever schedules it. The value is shared, as each constant is a single instance.
 */
enum class ArrivalTime(var value: String?) : Serializable {
    NOW(null),
    LATER(null)
}
