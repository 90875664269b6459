package aws.sdk.kotlin.services.securityir.model

/**
 * Only named here as the element type of a list in [ListCasesResponse]; it has no members.
 */
public class ListCasesItem private constructor()
