/*
 * Empty marker interface. BikeCabinet and BikeCabinetType implement it, which gives them a shared
 * type.
 */
package cn.net.evdavan.library.repository.entity.dto

interface Data
