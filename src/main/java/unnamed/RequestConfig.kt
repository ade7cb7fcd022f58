package unnamed

// Only the code and the name are kept; the other arguments are ignored.
public class RequestConfig(
  firstText: String?,
  secondText: String?,
  thirdText: String?,
  val code: Int?,
  fourthText: String?,
  fifthText: String?,
  val name: String?,
  sixthText: String?,
  extraTexts: Array<String>?
)
