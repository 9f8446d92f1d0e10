/**
 * The comments of a season under the detail page's season section ([SeasonComment] is one): who
 * wrote it, their rating and date, a "review" mark, the text (a spoiler stays hidden until tapped),
 * likes and replies. Java sees the card's restart block as `SeasonCommentsKt.renderCommentCard`.
 * No server path for season comments is known (neither the app's clients nor the server
 * replacement have one), so nothing feeds this list yet and the file stays out of the build.
 */
package com.rentavel.mobile.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Reply
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.rentavel.mobile.i18n.Text
import com.rentavel.mobile.ui.components.Tints
import com.rentavel.mobile.ui.theme.RentavelColors
import androidx.compose.material3.Text as PlainText

/** The comment cards of one season, in the order given. */
@Composable
fun SeasonComments(comments: List<SeasonComment>) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (comment in comments) CommentCard(comment)
    }
}

/** One comment; a spoiler shows a tap-to-read line instead of its text. */
@Composable
fun CommentCard(comment: SeasonComment) {
    var revealed by remember(comment.id) { mutableStateOf(!comment.spoiler) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(RentavelColors.card)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            PlainText(
                comment.username,
                modifier = Modifier.weight(1f),
                color = RentavelColors.text,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodySmall,
            )
            if (comment.review) {
                Text("İnceleme", color = Tints.purple, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelSmall)
            }
            comment.userRating?.let {
                Icon(Icons.Rounded.Star, contentDescription = null, modifier = Modifier.size(13.dp), tint = Tints.amber)
                PlainText(it.toString(), color = RentavelColors.text, style = MaterialTheme.typography.labelSmall)
            }
            comment.createdAt?.let {
                PlainText(it.take(10), color = RentavelColors.textDim, style = MaterialTheme.typography.labelSmall)
            }
        }
        if (revealed) {
            PlainText(comment.comment, color = RentavelColors.text, style = MaterialTheme.typography.bodySmall)
        } else {
            Text(
                "Spoiler içeriyor, okumak için dokun.",
                modifier = Modifier.clip(RoundedCornerShape(8.dp)).clickable { revealed = true },
                color = Tints.orange,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Rounded.Favorite, contentDescription = null, modifier = Modifier.size(13.dp), tint = Tints.red)
            PlainText(comment.likes.toString(), color = RentavelColors.textDim, style = MaterialTheme.typography.labelSmall)
            Icon(Icons.AutoMirrored.Rounded.Reply, contentDescription = null, modifier = Modifier.size(13.dp), tint = RentavelColors.textDim)
            PlainText(comment.replies.toString(), color = RentavelColors.textDim, style = MaterialTheme.typography.labelSmall)
        }
    }
}
