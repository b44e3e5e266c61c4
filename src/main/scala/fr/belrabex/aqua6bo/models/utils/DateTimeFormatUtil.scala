/*
 * Implicit Play JSON formats convert Joda DateTime values to and from epoch milliseconds as JSON
 * numbers; the optional variant writes None as JsNull.
 */
package fr.belrabex.aqua6bo.models.utils

import org.joda.time.DateTime
import play.api.libs.json._

/**
	* DateTime Time Format
	*/
object DateTimeFormatUtil {

	/**
		* Convert DateTime to Timestamp
		* @return a timestamp
		*/

	implicit val datetimeFormat = new Format[DateTime] {
		// Non-numeric input fails at the first error's path, with all errors in the message; 1500
		// reads as 1.5 seconds past the epoch.
		def reads(json: JsValue): JsResult[DateTime] = {
			json.validate[Long].fold(
				err => JsError(err.head._1, "bad datetime : "  + err.toString()),
				num => JsSuccess(new DateTime(num))
			)
		}

		def writes(o: DateTime): JsValue = {
			JsNumber(o.getMillis)
		}
	}

	implicit val datetimeFormatOpt = new Format[Option[DateTime]] {
		def reads(json: JsValue): JsResult[Option[DateTime]] = {
			// validateOpt turns JsNull into None, matching what writes emits for None.
			json.validateOpt[Long].fold(
				err => JsError(err.head._1, "bad datetime : "  + err.toString()),
				num => JsSuccess(num.map(new DateTime(_)))
			)
		}

		def writes(o: Option[DateTime]): JsValue = {
			o.map(d => JsNumber(d.getMillis)).getOrElse(JsNull)
		}
	}
}
