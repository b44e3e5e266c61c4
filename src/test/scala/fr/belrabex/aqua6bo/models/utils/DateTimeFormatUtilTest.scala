/*
 * Checks that the imported implicit formats write a Joda DateTime as a JSON number of epoch
 * milliseconds and read it back, with None written as JSON null.
 */
package fr.belrabex.aqua6bo.models.utils

import DateTimeFormatUtil._
import org.joda.time.DateTime
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._

class DateTimeFormatUtilTest {
	/**
	 * Built from 1000 ms, so its written form is exactly JsNumber(1000).
	 */
	val date = new DateTime(1000L)

	@Test def datetimeFormatWritesAndReadsMillis(): Unit = {
		assertEquals(JsNumber(1000), Json.toJson(date))
		assertEquals(JsSuccess(date), JsNumber(1000).validate[DateTime])
		assertTrue(JsString("x").validate[DateTime].isError)
	}

	@Test def datetimeFormatOptWritesNullAndReadsIt(): Unit = {
		assertEquals(JsNumber(1000), Json.toJson(Option(date)))
		assertEquals(JsNull, Json.toJson(Option.empty[DateTime]))
		// Null reads as a successful None, not an error.
		assertEquals(JsSuccess(None), JsNull.validate[Option[DateTime]])
		assertEquals(JsSuccess(Some(date)), JsNumber(1000).validate[Option[DateTime]])
		assertTrue(JsString("x").validate[Option[DateTime]].isError)
	}
}
