package aws.sdk.kotlin.services.securityir.model

/**
 * Only named here as the element type of a list in [ListInvestigationsResponse]; it has no members.
 */
public class InvestigationAction private constructor()
