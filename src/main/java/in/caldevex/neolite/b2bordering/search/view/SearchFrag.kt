package `in`.caldevex.neolite.b2bordering.search.view

/* Pass this threshold length of query or char entered for filtered suggestions. */
const val KEYWORD_LENGTH_THRESHOLD = 2
