/*
 * Enum of three states, ELECTRICITY_ADEQUATE, ELECTRICITY_FIT and ELECTRICITY_LESS, with no
 * behaviour.
 */
package cn.net.evdavan.repository.entity.dto

enum class BatterySocState {
    ELECTRICITY_ADEQUATE, ELECTRICITY_FIT, ELECTRICITY_LESS
}
