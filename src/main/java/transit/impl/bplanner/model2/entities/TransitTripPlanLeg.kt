package transit.impl.bplanner.model2.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 旅行工具方案的一个行程部分.
 *
 * ### 基本属性
 * @param startTime 计划**离站**时刻
 * @param endTime 计划**进站**时刻
 * @param departureDelay 预计**离站**延迟
 * @param arrivalDelay 预计**进站**延迟
 * @param realTime 是否使用实时出行数据
 * @param distance 行进的距离
 *
 * ### 方式信息
 * @param mode 出行方式
 * @param routeId 对应路线的ID
 * @param tripId 对应路线的行程ID
 * @param serviceDate 服务日期
 *
 * ### 位置信息
 * @param from 行程起始站
 * @param to 行程终点站
 * @param legGeometry 此行程部分的路线形状
 * @param intermediateStops 行程途径车站
 *
 * ### 车辆与预订信息
 * @param vehicleLayout 车辆布局
 * @param alightingDoor 下客门信息
 * @param bookingDetails 行程预订详情
 *
 * @param firstDoorBoarding 是否第一门上车
 *
 * ### 对 Json 序列化的支持
 * - 属性字段反映在 Json 属性上
 * @property [JsonClass.generateAdapter] 指定生成 adapter
 */
@JsonClass(generateAdapter = true)
data class TransitTripPlanLeg(
    @Json(name = "startTime") val startTime: Long,
    @Json(name = "endTime") val endTime: Long,
    @Json(name = "departureDelay") val departureDelay: Long = 0,
    @Json(name = "arrivalDelay") val arrivalDelay: Long = 0,
    @Json(name = "realTime") val realTime: Boolean = false,
    @Json(name = "distance") val distance: Double = 0.0,
    @Json(name = "mode") val mode: String? = null,
    @Json(name = "routeId") val routeId: String? = null,
    @Json(name = "tripId") val tripId: String? = null,
    @Json(name = "serviceDate") val serviceDate: String? = null,
    @Json(name = "from") val from: TransitTripPlanStop,
    @Json(name = "to") val to: TransitTripPlanStop,
    @Json(name = "legGeometry") val legGeometry: TransitPolyline? = null,
    @Json(name = "intermediateStops") val intermediateStops: List<TransitTripPlanStop> = emptyList(),
    @Json(name = "vehicle_layout") val vehicleLayout: TransitVehicleLayout? = null,
    @Json(name = "alighting_door") val alightingDoor: TransitTransferDoorInfo? = null,
    @Json(name = "bookingDetails") val bookingDetails: TransitBookingDetails? = null,
    @Json(name = "firstDoorBoarding") val firstDoorBoarding: Boolean? = null,
)
