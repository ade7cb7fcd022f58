/*
 * The three possible outcomes of a delivery.
 */
package unnamed

enum class DeliveryStatus {
    DELIVERED,
    UNDELIVERED,
    FAILURE;
}
