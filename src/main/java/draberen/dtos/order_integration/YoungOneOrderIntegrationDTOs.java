/*
 * Jackson-bound DTOs for an order feed whose JSON nests a list of order records under a "d"
 * object. Each record is built through a Lombok builder, whose build rejects null in any @NonNull
 * field, and offers checks on its date and quantity fields plus a composite key.
 */
package draberen.dtos.order_integration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public interface YoungOneOrderIntegrationDTOs {
	Logger log = LoggerFactory.getLogger(YoungOneOrderIntegrationDTOs.class);

	@Data
	public static class YoungOneOrdersResponse {
		/**
		 * The payload's records sit one level down, under d.results.
		 */
		YoungOneOrdersResponseD d;
	}

	@Data
	public static class YoungOneOrdersResponseD {
		List<YoungOneOrdersResults> results;
	}

	@Data
	@Builder
	@AllArgsConstructor
	@JsonIgnoreProperties(ignoreUnknown = true)
	@JsonDeserialize(builder = YoungOneOrdersResults.YoungOneOrdersResultsBuilder.class)
	public static class YoungOneOrdersResults {

		@NonNull
		private String processCode;

		@NonNull
		private String productionFactory;

		@NonNull
		private String factoryBuildingNo;

		@NonNull
		private String buyer;

		private String smv;

		private String fnalNumberQty;

		private String orderNumber;

		private String confirmIndicator;

		@NonNull
		private String po;

		private String buyerPo;

		@NonNull
		private String productType;

		@NonNull
		private String style;

		@NonNull
		private String color;

		private String colorLongText;

		private String colorShortText;

		@NonNull
		private String destination;

		@NonNull
		private String deliveryDate;

		/**
		 * Primitive int, so a missing JSON value leaves it at 0 rather than null.
		 */
		private int tolerance;

		@NonNull
		private String totalOrder;

		private String zsize;

		private int shippableQuantity;

		private String releaseDate;

		public String getUniqueKey() {
			// A null orderNumber appears as the text "null", so records lacking it still get a
			// distinct key.
			return buyer + " | " + style + " | " + color + " | " + po + " | " + productType + " | " + orderNumber;
		}

		public boolean isValidDeliveryDate() {
			if (deliveryDate.trim().isEmpty())
				return false;
			try {
				LocalDate.parse(deliveryDate, DateTimeFormatter.BASIC_ISO_DATE);
				// BASIC_ISO_DATE also accepts a trailing offset, so the length check rejects
				// strings that parse only because of it.
				return deliveryDate.length() == 8;
			} catch (DateTimeParseException e) {
				return false;
			}
		}

		/**
		 * Surrounding spaces are trimmed, so " 12 " is valid; "-1" and "1.5" are not.
		 */
		public boolean isValidTotalOrder() {
			try {
				return Integer.parseInt(totalOrder.trim()) >= 0;
			} catch (NumberFormatException | NullPointerException e) {
				return false;
			}
		}

		public boolean isValidShippableQuantity() {
			return shippableQuantity >= 0;
		}

		public boolean isValidFnalNumberQty() {
			try {
				return Integer.parseInt(fnalNumberQty.trim()) >= 0;
			} catch (NumberFormatException | NullPointerException e) {
				return false;
			}
		}

		// Lets Jackson deserialize through the Lombok builder's unprefixed setters
		@JsonIgnoreProperties(ignoreUnknown = true)
		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class YoungOneOrdersResultsBuilder {
		}

	}
}
