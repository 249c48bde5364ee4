package `in`.caldevex.neolite.common.payloads
