/*
 * Stand-in for com.facebook.react.soloader.OpenSourceMergedSoMapping (React Native): the mapping of
 * React Native's library names onto its merged native libraries. The stand-in ships no native
 * libraries and merges none, so each name maps to itself.
 */
package com.facebook.react.soloader

import com.facebook.soloader.ExternalSoMapping

object OpenSourceMergedSoMapping : ExternalSoMapping {
    override fun mapLibName(input: String): String = input
}
